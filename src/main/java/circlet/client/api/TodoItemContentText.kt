/*
 * Plain-text to-do content, deprecated in favour of the Md variant.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
@Deprecated("Use Md")
class TodoItemContentText(val text: String) : TodoItemContent {
    override fun display() = text
}
