package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

/**
 * Sealed, so every modification kind is declared within this package and module.
 */
@ApiSerializable
sealed class ChatModification {

    abstract fun clientId(): String

    /// Returns a copy of this modification carrying newId
    abstract fun changeId(newId: String): ChatModification
}
