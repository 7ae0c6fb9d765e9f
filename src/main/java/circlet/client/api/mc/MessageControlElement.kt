package circlet.client.api.mc

import circlet.platform.api.serialization.ApiSerializable

/**
 * An element of a control group, such as a button.
 */
@ApiSerializable
interface MessageControlElement
