/*
 * Keeps to-do entries grouped by source (blogs, chats, issues, documents) as reactive properties
 * that other code can observe. Each setFor method takes a map from id to status for one source. It
 * publishes that whole map and, for every source except documents, the set of ids whose status is
 * Open. The four separate id maps are filled together by setIds. Every property starts empty, and
 * clear resets all eleven to empty.
 */
package circlet.todo

import circlet.client.api.TodoStatus
import runtime.reactive.MutableProperty
import runtime.reactive.mutableProperty

class TodoListItemsByCategoriesImpl : TodoListItemsByCategories {
    /**
     * Each private Impl field and the override declared from it below hold the same property
     * object, so the class writes through the private name and callers see those writes through
     * the interface type.
     */
    private val itemsFromBlogsImpl = mutableProperty<Set<String>>(emptySet())
    private val itemsFromChatsImpl = mutableProperty<Set<String>>(emptySet())
    private val itemsFromIssuesImpl = mutableProperty<Set<String>>(emptySet())
    private val itemsWithStatusFromBlogsImpl = mutableProperty<Map<String, TodoStatus>>(emptyMap())
    private val itemsWithStatusFromChatsImpl = mutableProperty<Map<String, TodoStatus>>(emptyMap())
    private val itemsWithStatusFromIssuesImpl = mutableProperty<Map<String, TodoStatus>>(emptyMap())
    private val itemsWithStatusFromDocumentsImpl = mutableProperty<Map<String, TodoStatus>>(emptyMap())

    override val itemsFromBlogs: MutableProperty<Set<String>> = itemsFromBlogsImpl
    override val itemsFromChats: MutableProperty<Set<String>> = itemsFromChatsImpl
    override val itemsFromIssues: MutableProperty<Set<String>> = itemsFromIssuesImpl
    override val itemsWithStatusFromBlogs: MutableProperty<Map<String, TodoStatus>> = itemsWithStatusFromBlogsImpl
    override val itemsWithStatusFromChats: MutableProperty<Map<String, TodoStatus>> = itemsWithStatusFromChatsImpl
    override val itemsWithStatusFromIssues: MutableProperty<Map<String, TodoStatus>> = itemsWithStatusFromIssuesImpl
    override val itemsWithStatusFromDocuments: MutableProperty<Map<String, TodoStatus>> = itemsWithStatusFromDocumentsImpl
    /**
     * These four maps are written only by setIds and clear here, never by the setFor methods.
     */
    override val todoBlogIds: MutableProperty<Map<String, TodoStatus>> = mutableProperty<Map<String, TodoStatus>>(emptyMap())
    override val todoMessageIds: MutableProperty<Map<String, TodoStatus>> = mutableProperty<Map<String, TodoStatus>>(emptyMap())
    override val todoIssueIds: MutableProperty<Map<String, TodoStatus>> = mutableProperty<Map<String, TodoStatus>>(emptyMap())
    override val todoDocumentIds: MutableProperty<Map<String, TodoStatus>> = mutableProperty<Map<String, TodoStatus>>(emptyMap())

    fun clear() {
        itemsFromBlogsImpl.value = emptySet()
        itemsFromChatsImpl.value = emptySet()
        itemsFromIssuesImpl.value = emptySet()
        itemsWithStatusFromBlogsImpl.value = emptyMap()
        itemsWithStatusFromChatsImpl.value = emptyMap()
        itemsWithStatusFromIssuesImpl.value = emptyMap()
        itemsWithStatusFromDocumentsImpl.value = emptyMap()
        todoBlogIds.value = emptyMap()
        todoMessageIds.value = emptyMap()
        todoIssueIds.value = emptyMap()
        todoDocumentIds.value = emptyMap()
    }

    fun setForBlogs(items: Map<String, TodoStatus>) {
        // Only entries with status Open keep their keys, e.g. {"a" to Open, "b" to any other
        // status} yields {"a"}, and an empty map yields an empty set.
        itemsFromBlogsImpl.value = items.filter { it.value == TodoStatus.Open }.keys
        itemsWithStatusFromBlogsImpl.value = items
    }

    fun setForChats(items: Map<String, TodoStatus>) {
        itemsFromChatsImpl.value = items.filter { it.value == TodoStatus.Open }.keys
        itemsWithStatusFromChatsImpl.value = items
    }

    fun setForIssues(items: Map<String, TodoStatus>) {
        itemsFromIssuesImpl.value = items.filter { it.value == TodoStatus.Open }.keys
        itemsWithStatusFromIssuesImpl.value = items
    }

    /**
     * Documents get no Open-only set, so only the full status map is published.
     */
    fun setForDocuments(items: Map<String, TodoStatus>) {
        itemsWithStatusFromDocumentsImpl.value = items
    }

    /**
     * Each argument replaces its map whole with no merging, so an entry left out of a new map
     * drops out of the published value.
     */
    fun setIds(blogs: Map<String, TodoStatus>,
               messages: Map<String, TodoStatus>,
               issues: Map<String, TodoStatus>,
               documents: Map<String, TodoStatus>) {
        todoBlogIds.value = blogs
        todoMessageIds.value = messages
        todoIssueIds.value = issues
        todoDocumentIds.value = documents
    }
}
