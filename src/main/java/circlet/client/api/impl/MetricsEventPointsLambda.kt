/*
 * Fills a JSON array with one serialized element per metrics point, as a function object that a
 * caller runs against an array builder; each point goes through jsonify_MetricsPoint with the
 * shared registry.
 */
package circlet.client.api.impl

import circlet.platform.api.serialization.ExtendableSerializationRegistry
import circlet.platform.metrics.client.api.MetricsEvent
import circlet.platform.metrics.client.api.MetricsPoint
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

internal class MetricsEventPointsLambda(
    private val points: List<MetricsPoint>,
    private val builder: JsonBuilderContext,
    private val event: MetricsEvent,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    /**
     * Points are pushed in list order, a repeated point is pushed again, and an empty list pushes
     * nothing.
     */
    override operator fun invoke(receiver: JsonArrayBuilderContext) {
        for (p in points) {
                // jsonify_MetricsPoint writes into the receiver of the inner value block, not the
                // outer array context.
                receiver.pushValue { value { jsonify_MetricsPoint(p, this, registry) } }
            }
        }
    }
