/*
 * Filters a string custom field by a list of candidate values, mapping each one back to its plain
 * string through cfSerialize.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.AnyOfCFFilter
import circlet.client.api.fields.cfSerialize
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class StringCFFilter(values: List<StringCFValue>) : AnyOfCFFilter<StringCFValue>(values) {
    override fun serialize(): List<String> = cfSerialize { it.value }
}
