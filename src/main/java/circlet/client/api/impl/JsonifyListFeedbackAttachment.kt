/*
 * Turns a list of FeedbackAttachment into JSON array entries: invoking it with the array builder
 * pushes one value per element.
 */
package circlet.client.api.impl

import circlet.client.api.FeedbackAttachment
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyListFeedbackAttachment(private val items: List<FeedbackAttachment>, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(array: JsonArrayBuilderContext) {
        for (element in items) {
            // List order is kept in the array; a list with no elements pushes no values.
            array.pushValue {
                value {
                    jsonify_FeedbackAttachment(element, this, registry)
                }
            }
        }
    }
}
