package circlet.client.api.mc

import circlet.platform.api.serialization.ApiSerializable

/**
 * What a control does when it is used.
 */
@ApiSerializable
interface MessageAction
