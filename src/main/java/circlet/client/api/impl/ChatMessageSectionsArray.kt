/*
 * Builds the JSON array of a chat message's sections, pushing one ChatMessageSectionValue per
 * section in order.
 */
package circlet.client.api.impl

import circlet.client.api.mc.ChatMessage
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class ChatMessageSectionsArray(val message: ChatMessage, val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        // Only block messages carry sections
        val sections = message.let {it as ChatMessage.Block
            it.sections
        }
        for(it in sections) {
            receiver.pushValue(ChatMessageSectionValue(it, this, receiver))
        }
    }

}
