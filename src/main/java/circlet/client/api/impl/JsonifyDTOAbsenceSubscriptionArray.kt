/*
 * A function object that writes absence subscriptions, in array order, into the JSON array builder
 * supplied to invoke.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_AbsenceSubscription
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyDTOAbsenceSubscriptionArray(
    private val subscriptions: Array<DTO_AbsenceSubscription>,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(array: JsonArrayBuilderContext) {
        subscriptions.forEach { item ->
            array.pushValue {
                // Each entry is built inside a value block, and the registry is passed through to
                // the element serializer.
                value { jsonify_DTO_AbsenceSubscription(item, this, registry) }
            }
        }
    }
}
