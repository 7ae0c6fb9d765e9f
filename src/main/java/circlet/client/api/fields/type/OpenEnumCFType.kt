/*
 * Describes the single-choice open-enum field. Its values are OpenEnumCFValue both when read and
 * when entered, its empty value holds null, and its filters are EnumCFFilter lists.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFType
import circlet.platform.api.serialization.ApiSerializable
import kotlin.reflect.KClass

@ApiSerializable
class OpenEnumCFType : CFType(
    openEnumCFTag,
    "Select"
) {

    /**
     * False here, while OpenEnumListCFType uses the same tag and returns true.
     */
    override fun multivalued(): Boolean = false

    override fun cfValueKClass(): KClass<OpenEnumCFValue> = OpenEnumCFValue::class

    override fun cfInputValueKClass(): KClass<OpenEnumCFValue> = OpenEnumCFValue::class

    override fun emptyValue(): OpenEnumCFValue = OpenEnumCFValue(null)

    override fun emptyFilter(): EnumCFFilter = EnumCFFilter(emptyList())

    override fun cfFilterDeserialize(stringValues: List<String>): EnumCFFilter =
        EnumCFFilter.deserialize(stringValues)
}
