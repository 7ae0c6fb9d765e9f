/*
 * Writes one MessageSectionElement as an element of a chat message's sections array.
 * ChatMessageSectionsArray creates one instance per section.
 */
package circlet.client.api.impl

import circlet.client.api.mc.MessageSectionElement
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class ChatMessageSectionValue(val element: MessageSectionElement, val outer: ChatMessageSectionsArray, val arrayContext: JsonArrayBuilderContext) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(pushValue: JsonValueBuilderContext) {
        pushValue.value(object : (JsonBuilderContext) -> Unit {
            override fun invoke(value: JsonBuilderContext) {
                // Hands the element to jsonify_MessageSectionElement using the owning array's
                // registry.
                jsonify_MessageSectionElement(element, value, outer.registry)
            }

        })
    }
}
