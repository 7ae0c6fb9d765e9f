/*
 * Describes the multi-valued member profile field type, linking it to the list value class and the
 * list input class.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFType
import circlet.platform.api.serialization.ApiSerializable
import kotlin.reflect.KClass

@ApiSerializable
@Suppress("Unused")
public class ProfileListCFType : CFType(profileCFTag, "Member profile, multiple") {
    override fun multivalued(): Boolean = true

    override fun cfValueKClass(): KClass<ProfileListCFValue> = ProfileListCFValue::class

    override fun cfInputValueKClass(): KClass<ProfileListCFInputValue> = ProfileListCFInputValue::class

    override fun emptyValue(): ProfileListCFValue = ProfileListCFValue(emptyList())
    /**
     * Both the empty filter and deserialization reuse the single-profile ProfileCFFilter, so list
     * and single profile fields share one filter format.
     */
    override fun emptyFilter(): ProfileCFFilter = ProfileCFFilter(emptyList())

    override fun cfFilterDeserialize(stringValues: List<String>): ProfileCFFilter = ProfileCFFilter.deserialize(stringValues)
}
