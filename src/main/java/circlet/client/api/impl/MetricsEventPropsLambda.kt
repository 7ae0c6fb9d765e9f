/*
 * Fills a JSON array with one serialized element per metrics prop, as a function object run
 * against an array builder; each prop goes through jsonify_MetricsProp with the shared registry.
 */
package circlet.client.api.impl

import circlet.platform.api.serialization.ExtendableSerializationRegistry
import circlet.platform.metrics.client.api.MetricsEvent
import circlet.platform.metrics.client.api.MetricsProp
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

internal class MetricsEventPropsLambda(
    private val props: List<MetricsProp>,
    private val builder: JsonBuilderContext,
    private val event: MetricsEvent,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    /**
     * Props are pushed in list order, a repeated prop is pushed again, and an empty list pushes
     * nothing.
     */
    override operator fun invoke(receiver: JsonArrayBuilderContext) {
        for (p in props) {
                // jsonify_MetricsProp writes into the receiver of the inner value block, not the
                // outer array context.
                receiver.pushValue { value { jsonify_MetricsProp(p, this, registry) } }
            }
        }
    }
