package circlet.client.api.chat

import circlet.platform.api.serialization.ApiSerializable

/**
 * Which contacts a contacts group holds, such as those of some channel types (ChatContactFilterByType).
 */
@ApiSerializable
interface ChatContactGroupFilter
