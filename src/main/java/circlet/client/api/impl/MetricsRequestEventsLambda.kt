/*
 * Writes the events of a metrics request into a JSON array, one element per event, each serialized
 * by jsonify_MetricsEvent with the given registry.
 */
package circlet.client.api.impl

import circlet.platform.api.serialization.ExtendableSerializationRegistry
import circlet.platform.metrics.client.api.MetricsRequest
import runtime.json.JsonArrayBuilderContext

internal class MetricsRequestEventsLambda(
    private val request: MetricsRequest,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override operator fun invoke(receiver: JsonArrayBuilderContext) {
        // request.events is read when invoke runs, not when the object is built; an empty list
        // pushes nothing.
        for (e in request.events) {
                receiver.pushValue { value { jsonify_MetricsEvent(e, this, registry) } }
            }
        }
    }
