package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

/**
 * The kind of item a reaction belongs to, identified by name.
 */
@ApiSerializable
interface ReactionsGroup {
    /**
     * Groups are told apart by name alone, so names must differ.
     */
    val name: String
}
