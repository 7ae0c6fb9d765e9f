package circlet.client.api.mc

import circlet.platform.api.serialization.ApiSerializable

/**
 * A divider, between sections or between the elements of a section.
 */
@ApiSerializable
class MessageDivider : MessageSectionElement, MessageElement
