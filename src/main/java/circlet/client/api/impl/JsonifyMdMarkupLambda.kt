/*
 * Fills a JSON array with one pushed value per element of the markup's unfurl collection, each
 * written by jsonify_Unfurl with the stored registry.
 */
package circlet.client.api.impl

import circlet.platform.api.serialization.ExtendableSerializationRegistry
import platform.common.MdMarkup
import runtime.json.JsonArrayBuilderContext

internal class JsonifyMdMarkupLambda(private val markup: MdMarkup, val registry: ExtendableSerializationRegistry): Function1<JsonArrayBuilderContext, Unit> {
    override operator fun invoke(array: JsonArrayBuilderContext) {
        // Elements follow the collection's iteration order; an empty collection adds nothing.
        for (unfurl in markup.unfurl) {
            array.pushValue { value { jsonify_Unfurl(unfurl, this, registry) } }
        }
    }
}
