package circlet.common

import circlet.platform.api.serialization.ApiSerializable

/**
 * Narrows a go-to search to one part of the application; the tag names that part.
 */
@ApiSerializable
interface GotoContext {
    /**
     * Part of the serialized form, so a tag value has to stay stable once in use.
     */
    val tag: String
}
