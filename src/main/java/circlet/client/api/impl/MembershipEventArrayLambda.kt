/*
 * A function object that fills a JSON array with membership events, one pushed value per event in
 * array order, each rendered by jsonify_MembershipEvent with the shared registry.
 */
package circlet.client.api.impl

import circlet.client.api.MembershipEvent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class MembershipEventArrayLambda(private val events : Array<MembershipEvent>,  private val registry : ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(array: JsonArrayBuilderContext) {
        for (i in events) {
            // Elements keep the array's order. With no events, invoke leaves the array untouched,
            // and `this` is the nearest block receiver that the event is written into.
            array.pushValue { value { jsonify_MembershipEvent(i,  this, registry) } }
        }
    }
}
