/*
 * Writes the values of an IntCFFilter as JSON array elements, one IntCFValueValue per entry, in
 * the order filter.values yields them.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.IntCFFilter
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class IntCFFilterValuesJson(val filter: IntCFFilter, val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override operator fun invoke(receiver: JsonArrayBuilderContext) {
        filter.values.forEach {
            // Each element gets registry through this outer reference.
            receiver.pushValue(IntCFValueValue(it, this, receiver))
        }
    }
}
