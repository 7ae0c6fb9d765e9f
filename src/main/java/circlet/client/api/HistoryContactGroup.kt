package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

/**
 * Contacts reached through chat history rather than by channel type.
 */
@ApiSerializable
class HistoryContactGroup : ContactGroup
