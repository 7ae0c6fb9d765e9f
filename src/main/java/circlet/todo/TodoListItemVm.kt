package circlet.todo

import circlet.client.api.TodoAnchor
import circlet.client.api.TodoContent
import circlet.client.api.TodoItemRecord
import circlet.platform.api.Ref
import circlet.platform.client.resolve

class TodoListItemVm(val ref: Ref<TodoItemRecord>?, val optimistic: TodoItemRecord?) {
    /**
     * Throws IllegalStateException when both ref and optimistic are null.
     */
    val record = ref?.resolve() ?: optimistic ?: throw IllegalStateException("wrong TodoListItemVm")
    val anchor = TodoAnchor(record.id, record.temporaryId)

    val category: TodoItemCategory
    val link: String
    val sortingKey: Int

    init {
        val res = record.calcCategoryAndLinkAndSortingKey()
        category = res.first
        link = res.second
        sortingKey = res.third
    }

    val extId = (record.content as? TodoContent)?.extId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val other = other as? TodoListItemVm ?: return false
        return anchor                 == other.anchor &&
               record.status          == other.record.status &&
               record.content         == other.record.content
    }

    /**
     * Sums the hashes of the same three fields that equals compares, which keeps the two
     * consistent.
     */
    override fun hashCode(): Int {
        return anchor.hashCode() +
               record.status.hashCode() +
               record.content.hashCode()
    }
}
