package circlet.client.api.mc

import circlet.platform.api.serialization.ApiSerializable

/**
 * A top-level element of a block message: a section or a divider.
 */
@ApiSerializable
interface MessageSectionElement
