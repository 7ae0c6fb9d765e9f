/*
 * Holds candidate integer values for filtering and serializes them by each value's nullable Int.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.AnyOfCFFilter
import circlet.client.api.fields.cfSerialize
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class IntCFFilter(values: List<IntCFValue>) : AnyOfCFFilter<IntCFValue>(values) {
    override fun serialize(): List<String> = cfSerialize { it.value }
}
