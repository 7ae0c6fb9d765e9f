package circlet.todo

import circlet.client.api.TodoContent
import circlet.client.api.TodoItemContentKind
import circlet.client.api.TodoItemContentMdText
import circlet.client.api.TodoItemRecord
import circlet.client.api.TodoStatus
import circlet.ui.CircletFontIconTypeface
import java.util.concurrent.CancellationException

data class TodoItemCategory(
    val name: String,
    val priority: Int,
    val presentation: CategoryPresentation,
    val default: Boolean = false
)

/**
 * Priority 0 and flagged default; filter treats it as matching every item and returns the tree
 * unchanged.
 */
val todoItemAllCategory = TodoItemCategory("all", 0, CategoryPresentation("All", null), true)

val todoItemPlainCategory = TodoItemCategory("task", 50, CategoryPresentation("Tasks", CircletFontIconTypeface.EDIT))

/**
 * Keys are path segments searched for as "/key/" inside links and text; mapOf keeps insertion
 * order, so in the text check the first listed key that appears wins.
 */
val knownCategories = mapOf(
    "blog" to KnownCategories.blog,
    "im" to KnownCategories.chat,
    "issues" to KnownCategories.issue,
    KnownCategories.youtrackJb.name to KnownCategories.youtrackJb
)

fun TodoItemRecord.calcCategoryAndLinkAndSortingKey(): Triple<TodoItemCategory, String, Int> {
    calcCategoryFromLightContent()?.let {
        return it
    }

    try {
        // Content that is not markdown text has no unfurls, so only the text check below can
        // categorize it.
        val unfurlItems = (content as? TodoItemContentMdText)?.mdMarkup?.unfurl ?: emptyList()

        // decide by unfurl links; more than one match is ambiguous
        var res: TodoItemCategory? = null
        var link: String? = null
        // Every unfurl is tested against every key, e.g. two unfurls both containing "/im/" count
        // as two hits.
        unfurlItems.forEach {
            knownCategories.forEach { (linkToCategoryPart, predefinedCategory) ->
                if (it.link.contains("/$linkToCategoryPart/")) {
                    if (res != null) {
                        // A second hit makes the category ambiguous, so the plain task default is
                        // returned instead of a guess.
                        return defCalcResult
                    }
                    res = predefinedCategory
                    link = it.link
                }
            }
        }
        res?.let {
            return Triple(it, link ?: "", it.priority)
        }

        // decide by link
        content.display().let { message ->
            knownCategories.forEach { (linkToCategoryPart, predefinedCategory) ->
                if (message.contains("/$linkToCategoryPart/")) {
                    // Text matching finds no specific link, so the link slot is left empty.
                    return Triple(predefinedCategory, "", predefinedCategory.priority)
                }
            }
        }
        return defCalcResult
    } catch (th: Throwable) {
        // Interruption and cancellation propagate; any other failure is logged and the plain
        // default is returned.
        if (th is InterruptedException || th is CancellationException) throw th // rethrow un-catchable
        log.error(th)
    }
    return defCalcResult
}

/**
 * Shared fallback of plain task category, empty link and priority 50.
 */
private val defCalcResult =
    Triple<TodoItemCategory, String, Int>(todoItemPlainCategory, "", todoItemPlainCategory.priority)

private fun TodoItemRecord.calcCategoryFromLightContent(): Triple<TodoItemCategory, String, Int>? {
    val content = this.content as? TodoContent ?: return null

    // A null kind counts as NONE, which maps to the plain default like REGULAR; other kinds take
    // their known category and the content's link, or an empty string.
    return when (content.kind ?: TodoItemContentKind.NONE) {
        TodoItemContentKind.NONE,
        TodoItemContentKind.REGULAR -> defCalcResult
        TodoItemContentKind.MESSAGE -> {
            Triple(KnownCategories.chat, content.link ?: "", KnownCategories.chat.priority)
        }
        TodoItemContentKind.ISSUE -> {
            Triple(KnownCategories.issue, content.link ?: "", KnownCategories.issue.priority)
        }
        TodoItemContentKind.BLOG -> {
            Triple(KnownCategories.blog, content.link ?: "", KnownCategories.blog.priority)
        }
        TodoItemContentKind.DOCUMENT -> {
            Triple(KnownCategories.document, content.link ?: "", KnownCategories.document.priority)
        }
        TodoItemContentKind.MEETING -> {
            Triple(KnownCategories.meeting, content.link ?: "", KnownCategories.document.priority)
        }
    }
}

/**
 * Null, the all category or any exception leave the receiver unchanged; otherwise only items whose
 * category name matches are kept.
 */
fun TodoListVmTreeModel.filter(category: TodoItemCategory?, onEmpty: () -> Unit): TodoListVmTreeModel {
    fun calc(category: TodoItemCategory): TodoListVmTreeModel {
        // A linked map keeps the source group order, and a group enters it only when its first
        // matching item does.
        val fitems = linkedMapOf<TodoEditorGroup, MutableList<TodoListItemVm>>()
        tree.forEach { (key, items) ->
            items.forEach {
                // Matching is by name only, so priority and presentation do not affect it.
                if (it.category.name == category.name) {
                    fitems.getOrPut(key, { arrayListOf() }).add(it)
                }
            }
        }
        // With no match the callback fires and the unfiltered tree is returned rather than an
        // empty one.
        if (fitems.isEmpty()) {
            onEmpty()
            return this
        }
        return TodoListVmTreeModel(fitems)
    }

    try {
        return when (category) {
            null -> return this
            todoItemAllCategory -> this
            else -> calc(category)
        }
    } catch (t: Exception) {
        TodoEditorVmInitialized.logger.error(t, "filter")
    }
    return this
}

/**
 * An item goes in the open part only when its record is Open, and in the other part only when it
 * is Closed.
 */
fun TodoListVmTreeModel.filterPart(open: Boolean): TodoListVmTreeModel {
    val fitems = linkedMapOf<TodoEditorGroup, MutableList<TodoListItemVm>>()
    tree.forEach { (key, items) ->
        items.forEach {
            if (open && it.record.status == TodoStatus.Open || !open && it.record.status == TodoStatus.Closed) {
                fitems.getOrPut(key, { arrayListOf() }).add(it)
            }
        }
    }

    // Unlike filter, an empty result is returned as an empty tree.
    return TodoListVmTreeModel(fitems)
}
