package circlet.todo

import circlet.client.api.TodoItemContentText
import circlet.client.api.TodoItemRecord
import circlet.client.api.TodoStatus
import circlet.platform.api.JodaDate
import circlet.platform.api.aNow
import circlet.platform.api.plusDays
import circlet.platform.api.today
import kotlin.test.Test
import kotlin.test.assertEquals

class TreePerModeCalculationTest {
    private fun item(text: String, status: TodoStatus, dueDate: JodaDate?) =
        TodoListItemVm(null, TodoItemRecord(text, text, false, aNow, aNow, TodoItemContentText(text), status.name, dueDate))

    @Test
    fun `today's tree shows overdue, then today, then items closed today, and leaves later items out`() {
        val items = listOf(
            item("closed today", TodoStatus.Closed, today),
            item("due today", TodoStatus.Open, today),
            item("undated", TodoStatus.Open, null),
            item("due in three days", TodoStatus.Open, today.plusDays(3)),
            item("overdue", TodoStatus.Open, today.plusDays(-1))
        )

        val tree = buildTreeForModeToday(items, plainMode = false, today = today).tree

        // Group order follows the groups, not the input, where the closed item is first; the item
        // due in three days is in no group.
        assertEquals(listOf(TodoEditorGroup.Overdue, TodoEditorGroup.Today, TodoEditorGroup.Completed), tree.keys.toList())
        assertEquals(listOf("overdue"), tree.getValue(TodoEditorGroup.Overdue).map { it.record.id })
        // The undated open item counts as today's and follows the dated one, as in the input.
        assertEquals(listOf("due today", "undated"), tree.getValue(TodoEditorGroup.Today).map { it.record.id })
        assertEquals(listOf("closed today"), tree.getValue(TodoEditorGroup.Completed).map { it.record.id })

        val plain = buildTreeForModeToday(items, plainMode = true, today = today).tree
        // Plain mode lists the shown items in one Plain group in input order and leaves out both
        // the closed and the later item.
        assertEquals(listOf("due today", "undated", "overdue"), plain.getValue(TodoEditorGroup.Plain).map { it.record.id })
    }
}
