/*
 * Describes the multi-select open-enum field, which reuses the single-select tag and filter type
 * but stores its values as OpenEnumListCFValue lists.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFType
import circlet.platform.api.serialization.ApiSerializable
import kotlin.reflect.KClass

@ApiSerializable
class OpenEnumListCFType : CFType(
    openEnumCFTag,
    "Multi-select"
) {
    override fun multivalued(): Boolean = true

    override fun cfValueKClass(): KClass<OpenEnumListCFValue> = OpenEnumListCFValue::class

    override fun cfInputValueKClass(): KClass<OpenEnumListCFValue> = OpenEnumListCFValue::class

    /**
     * The empty value is an empty list rather than null, which is what OpenEnumListCFValue.isEmpty
     * tests for.
     */
    override fun emptyValue(): OpenEnumListCFValue = OpenEnumListCFValue(emptyList())

    override fun emptyFilter(): EnumCFFilter = EnumCFFilter(emptyList())

    override fun cfFilterDeserialize(stringValues: List<String>): EnumCFFilter =
        EnumCFFilter.deserialize(stringValues)
}
