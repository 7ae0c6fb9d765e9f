package circlet.client.api.mc

import circlet.platform.api.serialization.ApiSerializable

/**
 * An accessory shown beside a text: an icon, an image or a tag.
 */
@ApiSerializable
interface MessageAccessoryElement
