package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

/**
 * The contacts that no other group takes.
 */
@ApiSerializable
class DefaultContactGroup : ContactGroup
