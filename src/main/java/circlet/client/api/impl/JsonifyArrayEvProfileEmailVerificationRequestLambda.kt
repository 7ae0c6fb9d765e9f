/*
 * Builds a JSON array from EV_ProfileEmailVerificationRequest entries, pushing one item lambda for
 * each entry in array order; an empty array results in no pushes.
 */
package circlet.client.api.impl

import circlet.client.api.EV_ProfileEmailVerificationRequest
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyArrayEvProfileEmailVerificationRequestLambda(
    private val requests : Array<EV_ProfileEmailVerificationRequest>,
    internal val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> kotlin.Unit {
    override fun invoke(array: JsonArrayBuilderContext) {
        for (item in requests) {
            // Handing over this gives the item its path to the internal registry via
            // outer.registry.
            array.pushValue(JsonifyArrayEvProfileEmailVerificationRequestItemLambda(item, this, array))
        }
    }
}
