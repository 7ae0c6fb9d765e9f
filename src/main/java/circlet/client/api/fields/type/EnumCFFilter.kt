/*
 * Matches any of several enum values, writing each one as "id:value" and parsing that form back.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.AnyOfCFFilter
import circlet.client.api.fields.EnumValueData
import circlet.client.api.fields.cfDeserialize
import circlet.client.api.fields.cfSerialize
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class EnumCFFilter(values: List<EnumCFValue>) : AnyOfCFFilter<EnumCFValue>(values) {
    /**
     * An id of "a1" with value "High" gives "a1:High". A null id gives ":High".
     */
    override fun serialize(): List<String> = cfSerialize { it.value?.let { "${it.id ?: ""}:${it.value}" } }

    companion object {
        fun deserialize(stringValues: List<String>): EnumCFFilter = cfDeserialize(::EnumCFFilter, stringValues, ::EnumCFValue) {
            // The split is at the first colon, so the value part may itself contain colons. An
            // empty id becomes null. "x" with no colon yields id "x" and an empty value.
            if (isNotEmpty()) EnumValueData(substringBefore(":").takeIf { id -> id.isNotEmpty() }, substringAfter(":", ""))
            else null
        }
    }
}
