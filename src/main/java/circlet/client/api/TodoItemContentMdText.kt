/*
 * Markdown to-do content whose display returns the raw text, with mdMarkup carried beside it.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable
import platform.common.MdMarkup

@ApiSerializable
class TodoItemContentMdText(val text: String, val mdMarkup: MdMarkup) : TodoItemContent {
    override fun display() = text
}
