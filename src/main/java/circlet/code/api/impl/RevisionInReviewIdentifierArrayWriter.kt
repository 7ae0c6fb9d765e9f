/*
 * Writes a list of RevisionInReviewIdentifier values into a JSON array; the instance is the
 * builder lambda, so each call appends to whichever array context invokes it.
 */
package circlet.code.api.impl

import circlet.code.api.RevisionInReviewIdentifier
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

// Pushes every identifier into the JSON array as its own value.
internal class RevisionInReviewIdentifierArrayWriter(
    private val identifiers: List<RevisionInReviewIdentifier>,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(array: JsonArrayBuilderContext) {
        for (identifier in identifiers) {
            // Each identifier becomes one element, filled by its jsonify function using the shared
            // registry.
            array.pushValue { val valueContext = this; valueContext.value { val builderContext = this; identifier.jsonify_RevisionInReviewIdentifier(builderContext, registry) } }
        }
    }
}
