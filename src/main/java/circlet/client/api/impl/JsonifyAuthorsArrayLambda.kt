/*
 * Writes the authors list of a document meta change as a JSON array, pushing one
 * JsonifyAuthorItemLambda per principal in list order. This lambda also holds the registry that
 * each item reads through its parent reference.
 */
package circlet.client.api.impl

import circlet.client.api.DocumentMetaChangeDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

/**
 * Pushes each author of [details] as a JSON value into the array.
 */
internal class JsonifyAuthorsArrayLambda(private val details: DocumentMetaChangeDetails, val registry: ExtendableSerializationRegistry) :
    Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        details.authors.forEach { principal ->
            receiver.pushValue(JsonifyAuthorItemLambda(principal, this, receiver))
        }
    }

}
