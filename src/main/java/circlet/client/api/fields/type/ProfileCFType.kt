/*
 * Describes the single-valued member profile field type. It links the type to ProfileCFValue for
 * stored values, ProfileCFInputValue for input and ProfileCFFilter for filtering.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFType
import circlet.platform.api.serialization.ApiSerializable
import kotlin.reflect.KClass

@ApiSerializable
@Suppress("Unused")
public class ProfileCFType : CFType(profileCFTag, "Member profile") {
    override fun multivalued(): Boolean = false

    override fun cfValueKClass(): KClass<ProfileCFValue> = ProfileCFValue::class

    override fun cfInputValueKClass(): KClass<ProfileCFInputValue> = ProfileCFInputValue::class

    /**
     * The empty value holds a null profile, which ProfileCFValue.isEmpty reports as empty.
     */
    override fun emptyValue(): ProfileCFValue = ProfileCFValue(null)
    override fun emptyFilter(): ProfileCFFilter = ProfileCFFilter(emptyList())

    override fun cfFilterDeserialize(stringValues: List<String>): ProfileCFFilter = ProfileCFFilter.deserialize(stringValues)
}
