package circlet.todo

import circlet.ui.CircletFontIconTypeface

/**
 * The categories of to-do items that link to other parts of the workspace; the plain task
 * category (priority 50) sorts after them.
 */
object KnownCategories {
    /**
     * The number is the sort priority: lower sorts first, so chats lead and meetings come last
     * before tasks at 50.
     */
    val chat = TodoItemCategory("chat", 10, CategoryPresentation("Chats", CircletFontIconTypeface.CHATS_ALL_CHATS))
    val issue = TodoItemCategory("issue", 20, CategoryPresentation("Issues", CircletFontIconTypeface.ISSUE))
    val youtrackJb = TodoItemCategory("tracker", 25, CategoryPresentation("Tracker issues", CircletFontIconTypeface.ISSUE))
    val blog = TodoItemCategory("blog", 30, CategoryPresentation("Blogs", CircletFontIconTypeface.BLOG))
    val document = TodoItemCategory("document", 40, CategoryPresentation("Documents", CircletFontIconTypeface.DOCS))
    val meeting = TodoItemCategory("meeting", 45, CategoryPresentation("Meetings", CircletFontIconTypeface.CALENDAR))
}
