/*
 * Groups message elements between an optional header and an optional footer, forming one section
 * element.
 */
package circlet.client.api.mc

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class MessageSection(
    val header: String?,
    val elements: List<MessageElement>,
    val footer: String?
) : MessageSectionElement
