package circlet.todo

import circlet.client.api.TodoStatus
import runtime.reactive.Property

interface TodoListItemsByCategories {
    val todoBlogIds: Property<Map<String, TodoStatus>>
    val todoMessageIds: Property<Map<String, TodoStatus>>
    val todoIssueIds: Property<Map<String, TodoStatus>>
    val todoDocumentIds: Property<Map<String, TodoStatus>>

    @Deprecated("Use todoBlogs")
    val itemsFromBlogs: Property<Set<String>>

    @Deprecated("Use itemsFromChats")
    val itemsFromChats: Property<Set<String>>

    @Deprecated("Use itemsFromIssues")
    val itemsFromIssues: Property<Set<String>>

    /**
     * Each deprecated status map names, in its annotation, a non-deprecated counterpart above that
     * has the same value type.
     */
    @Deprecated("Use todoBlogIds")
    val itemsWithStatusFromBlogs: Property<Map<String, TodoStatus>>

    @Deprecated("Use todoMessageIds")
    val itemsWithStatusFromChats: Property<Map<String, TodoStatus>>

    @Deprecated("Use todoIssueIds")
    val itemsWithStatusFromIssues: Property<Map<String, TodoStatus>>

    @Deprecated("Use todoDocumentIds")
    val itemsWithStatusFromDocuments: Property<Map<String, TodoStatus>>

}
