/*
 * Builds the JSON array of a ChatContactDetails' authors, pushing one
 * ChatContactDetailsAuthorValue per principal in list order.
 */
package circlet.client.api.impl

import circlet.client.api.CPrincipal
import circlet.client.api.chat.ChatContactDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

internal class ChatContactDetailsAuthorsArray(val authors: List<CPrincipal>, val context: JsonBuilderContext, val details: ChatContactDetails, val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        for(it in authors) {
            // Each element gets this array to reach the registry. An empty authors list yields an
            // empty array.
            receiver.pushValue(ChatContactDetailsAuthorValue(it, this, receiver))
        }
    }

}
