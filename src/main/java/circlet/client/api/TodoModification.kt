package circlet.client.api

import circlet.platform.api.JodaDate
import circlet.platform.api.serialization.ApiSerializable

/**
 * One edit of the to-do list, sent through Todo.applyModifications. Items are addressed by
 * TodoAnchor, so an item that has only a temporary id can already be edited.
 */
@ApiSerializable
sealed class TodoModification {
    /**
     * A null afterItemId puts the new item first.
     */
    class AddNewItem(val tempId: String, val afterItemId: TodoAnchor?, val text: String, val dueDate: JodaDate?) : TodoModification()

    class DeleteItem(val id: TodoAnchor) : TodoModification()

    /**
     * Text and due date travel together, so both are sent on every edit.
     */
    class EditItemText(val id: TodoAnchor, val text: String, val dueDate: JodaDate?) : TodoModification()

    /**
     * Carries the target state rather than a flip, so sending it twice gives the same result.
     */
    class ToggleItemDone(val id: TodoAnchor, val done: Boolean) : TodoModification()

    class MoveItemUp(val id: TodoAnchor) : TodoModification()

    class MoveItemDown(val id: TodoAnchor) : TodoModification()
}
