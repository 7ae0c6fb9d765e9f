/*
 * Filters boolean custom fields by matching any of a list of BooleanCFValue entries, serializing
 * each entry through its value property into strings.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.AnyOfCFFilter
import circlet.client.api.fields.cfSerialize
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class BooleanCFFilter(values: List<BooleanCFValue>) : AnyOfCFFilter<BooleanCFValue>(values) {
    override fun serialize(): List<String> = cfSerialize(BooleanCFValue::value)
}
