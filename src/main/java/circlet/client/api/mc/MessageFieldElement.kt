package circlet.client.api.mc

import circlet.platform.api.serialization.ApiSerializable

/**
 * An element of a fields block.
 */
@ApiSerializable
interface MessageFieldElement
