/*
 * Fills a JSON array with one element per principal in the wrapped record, and hands each element
 * to jsonify_CPrincipal along with the shared registry.
 */
package circlet.client.api.impl

import circlet.client.api.CertainReactionToItemRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class CertainReactionToItemRecordLambda(
    val RECEIVER: CertainReactionToItemRecord,
    private val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext, Unit> {
    /**
     * Elements follow the list's iteration order, and an empty principals list leaves the array
     * empty.
     */
    override operator fun invoke(array: JsonArrayBuilderContext) = RECEIVER.principals.forEach {
        array.pushValue {
            value {
                jsonify_CPrincipal(
                    it,
                    this,
                    registry
                )
            }
        }
    }
}
