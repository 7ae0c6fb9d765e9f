package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

/**
 * The document's container is not visible to the current user.
 */
@ApiSerializable
class InaccessibleContainerInfo : DocumentContainerInfo
