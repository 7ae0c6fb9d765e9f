package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

/**
 * Content of a to-do item; display() gives the text shown for it.
 */
@ApiSerializable
interface TodoItemContent {
    /**
     * Each content kind decides its own shown text.
     */
    fun display(): String
}
