/*
 * Serializable record of one to-do item, holding timestamps, content, a raw status string, an
 * optional due date and an arena id.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.JodaDate
import circlet.platform.api.JodaDateTime
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class TodoItemRecord(
    override val id: String,
    override val temporaryId: String,
    override val archived: Boolean,
    val created: JodaDateTime,
    val updated: JodaDateTime,
    val content: TodoItemContent,
    val _status: String,
    val dueDate: JodaDate? = null,
    override val arenaId: String = TodoArena.prefix
) : ARecord {
    val status: TodoStatus
        get() = TodoStatus.valueOf(_status)
}
