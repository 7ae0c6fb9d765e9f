package circlet.client.api.mc

import circlet.platform.api.serialization.ApiSerializable

/**
 * An element of a message section: text, fields, a control group or a divider.
 */
@ApiSerializable
interface MessageElement
