/*
 * Fills a JSON array with one element per value of the wrapped boolean filter, and hands each
 * element to jsonify_BooleanCFValue along with the shared registry.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.BooleanCFFilter
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyBooleanCFFilterLambda(
    val RECEIVER: BooleanCFFilter, private val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext, Unit> {
    /**
     * An empty values collection produces an empty array, and elements keep the collection's
     * iteration order.
     */
    override operator fun invoke(array: JsonArrayBuilderContext) = RECEIVER.values.forEach {
        array.pushValue {
            value {
                jsonify_BooleanCFValue(
                    it,
                    this,
                    registry
                )
            }
        }
    }
}
