/*
 * Holds at most one chosen open-enum entry, showing its text or an empty string when nothing is
 * chosen.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFInputValue
import circlet.client.api.fields.CFValue
import circlet.client.api.fields.EnumValueData
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class OpenEnumCFValue(val value: EnumValueData?) : CFValue(openEnumCFTag), CFInputValue {
    private val isEmptyValue: Boolean = value == null

    override fun presentation(): Presentation.Single =
        Presentation.Single(value?.value ?: "")

    override fun isEmpty(): Boolean = isEmptyValue

    override fun asInput(): CFInputValue = this
}
