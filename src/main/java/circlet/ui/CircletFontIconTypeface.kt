package circlet.ui

import platform.client.ui.FontIcon
import platform.client.ui.SimpleFontIconTypeface

/**
 * Each property calls addIcon while the object initialises, so every icon below is registered the
 * first time any member of CircletFontIconTypeface is touched. They are registered in declaration
 * order, top to bottom. Reordering lines changes registration order but not the character each
 * name maps to, because every code point is written out by hand.
 */
internal object CircletFontIconTypeface : SimpleFontIconTypeface() {

    /**
     * Code points run without gaps from 0xe800 (AIRPLANE) to 0xe984 (ZOOM_OUT), which is 0x185 =
     * 389 icons. They sit inside the Unicode Private Use Area, U+E000 to U+F8FF, so they cannot
     * clash with standard characters. Each value only draws the intended glyph if the font loaded
     * for this typeface has that glyph at that code point. A new icon should take the next free
     * value, 0xe985, unless the font itself is renumbered.
     */
    public val AIRPLANE: FontIcon = addIcon("airplane", 0xe800.toChar()) as FontIcon
    public val ARCHIVE_SMALL: FontIcon = addIcon("archive-small", 0xe801.toChar()) as FontIcon
    public val ARROW_LINE_DOWN_SMALL: FontIcon = addIcon("arrow-line-down-small", 0xe802.toChar()) as FontIcon
    public val ARROW_LINE_LEFT_SMALL: FontIcon = addIcon("arrow-line-left-small", 0xe803.toChar()) as FontIcon
    public val ARROW_LINE_RIGHT_SMALL: FontIcon = addIcon("arrow-line-right-small", 0xe804.toChar()) as FontIcon
    public val ARROW_LINE_RIGHT: FontIcon = addIcon("arrow-line-right", 0xe805.toChar()) as FontIcon
    public val ARROW_LINE_UP_RIGHT_SMALL: FontIcon = addIcon("arrow-line-up-right-small", 0xe806.toChar()) as FontIcon
    public val ARROW_LINE_UP_SMALL: FontIcon = addIcon("arrow-line-up-small", 0xe807.toChar()) as FontIcon
    public val ARTICLE_SMALL: FontIcon = addIcon("article-small", 0xe808.toChar()) as FontIcon
    public val ARTICLE: FontIcon = addIcon("article", 0xe809.toChar()) as FontIcon
    public val AT_SMALL: FontIcon = addIcon("at-small", 0xe80a.toChar()) as FontIcon
    public val AT: FontIcon = addIcon("at", 0xe80b.toChar()) as FontIcon
    public val ATTACHMENT_SMALL: FontIcon = addIcon("attachment-small", 0xe80c.toChar()) as FontIcon
    public val ATTACHMENT: FontIcon = addIcon("attachment", 0xe80d.toChar()) as FontIcon
    public val AUTHORIZATIONS_SMALL: FontIcon = addIcon("authorizations-small", 0xe80e.toChar()) as FontIcon
    public val AUTOMATION_SMALL: FontIcon = addIcon("automation-small", 0xe80f.toChar()) as FontIcon
    public val AUTOMATION: FontIcon = addIcon("automation", 0xe810.toChar()) as FontIcon
    /**
     * Names follow a pattern: a base name plus optional suffixes such as -line, -outline, -small
     * and -x-small. Each variant is a separate code point, not a scaled copy. Asking for
     * "bell-crossed" always gives 0xe814, whatever size it is drawn at.
     */
    public val BELL_CROSSED_LINE: FontIcon = addIcon("bell-crossed-line", 0xe811.toChar()) as FontIcon
    public val BELL_CROSSED_SMALL: FontIcon = addIcon("bell-crossed-small", 0xe812.toChar()) as FontIcon
    public val BELL_CROSSED_X_SMALL: FontIcon = addIcon("bell-crossed-x-small", 0xe813.toChar()) as FontIcon
    public val BELL_CROSSED: FontIcon = addIcon("bell-crossed", 0xe814.toChar()) as FontIcon
    public val BELL_LINE: FontIcon = addIcon("bell-line", 0xe815.toChar()) as FontIcon
    public val BELL_OUTLINE_SMALL: FontIcon = addIcon("bell-outline-small", 0xe816.toChar()) as FontIcon
    public val BELL_SMALL: FontIcon = addIcon("bell-small", 0xe817.toChar()) as FontIcon
    public val BLOG_LINE: FontIcon = addIcon("blog-line", 0xe818.toChar()) as FontIcon
    public val BLOG_OUTLINE_SMALL: FontIcon = addIcon("blog-outline-small", 0xe819.toChar()) as FontIcon
    public val BLOG_SMALL: FontIcon = addIcon("blog-small", 0xe81a.toChar()) as FontIcon
    public val BLOG: FontIcon = addIcon("blog", 0xe81b.toChar()) as FontIcon
    public val BLOGPOST_LINE: FontIcon = addIcon("blogpost-line", 0xe81c.toChar()) as FontIcon
    public val BLOGPOST_MARKDOWN_LINE: FontIcon = addIcon("blogpost-markdown-line", 0xe81d.toChar()) as FontIcon
    public val BLOGPOST_SHARED_LINE: FontIcon = addIcon("blogpost-shared-line", 0xe81e.toChar()) as FontIcon
    public val BLOGPOST_WYSIWYG_LINE: FontIcon = addIcon("blogpost-wysiwyg-line", 0xe81f.toChar()) as FontIcon
    public val BOARD_SMALL: FontIcon = addIcon("board-small", 0xe820.toChar()) as FontIcon
    public val BOOK_LINE_SMALL: FontIcon = addIcon("book-line-small", 0xe821.toChar()) as FontIcon
    public val BOOK_LINE: FontIcon = addIcon("book-line", 0xe822.toChar()) as FontIcon
    public val BOOK_OPEN: FontIcon = addIcon("book-open", 0xe823.toChar()) as FontIcon
    public val BOOK_PERSONAL_OPEN: FontIcon = addIcon("book-personal-open", 0xe824.toChar()) as FontIcon
    public val BOOK_PERSONAL: FontIcon = addIcon("book-personal", 0xe825.toChar()) as FontIcon
    public val BOOK_SHARED_OPEN: FontIcon = addIcon("book-shared-open", 0xe826.toChar()) as FontIcon
    public val BOOK_SHARED: FontIcon = addIcon("book-shared", 0xe827.toChar()) as FontIcon
    public val BOOK_SMALL: FontIcon = addIcon("book-small", 0xe828.toChar()) as FontIcon
    public val BOOK: FontIcon = addIcon("book", 0xe829.toChar()) as FontIcon
    public val BRANCHES_SMALL: FontIcon = addIcon("branches-small", 0xe82a.toChar()) as FontIcon
    public val BUG: FontIcon = addIcon("bug", 0xe82b.toChar()) as FontIcon
    public val BUSINESS_TRIP_SMALL: FontIcon = addIcon("business-trip-small", 0xe82c.toChar()) as FontIcon
    public val BUSINESS_TRIP_X_SMALL: FontIcon = addIcon("business-trip-x-small", 0xe82d.toChar()) as FontIcon
    public val BUSINESS_TRIP: FontIcon = addIcon("business-trip", 0xe82e.toChar()) as FontIcon
    /**
     * CALENDAR_MAIN, LIGHTNING_MAIN and SETTINGS_MAIN use a -main suffix next to their plain
     * forms. The suffix is only part of the name string and has its own code point, for example
     * 0xe82f here against 0xe832 for CALENDAR.
     */
    public val CALENDAR_MAIN: FontIcon = addIcon("calendar-main", 0xe82f.toChar()) as FontIcon
    public val CALENDAR_SMALL: FontIcon = addIcon("calendar-small", 0xe830.toChar()) as FontIcon
    public val CALENDAR_X_SMALL: FontIcon = addIcon("calendar-x-small", 0xe831.toChar()) as FontIcon
    public val CALENDAR: FontIcon = addIcon("calendar", 0xe832.toChar()) as FontIcon
    public val CHANGE_ROLE_SMALL: FontIcon = addIcon("change-role-small", 0xe833.toChar()) as FontIcon
    public val CHANGE_ROLE: FontIcon = addIcon("change-role", 0xe834.toChar()) as FontIcon
    public val CHATS_ALL_CHATS: FontIcon = addIcon("chats-all-chats", 0xe835.toChar()) as FontIcon
    public val CHATS_AUTOMATION: FontIcon = addIcon("chats-automation", 0xe836.toChar()) as FontIcon
    public val CHATS_CHANNELS: FontIcon = addIcon("chats-channels", 0xe837.toChar()) as FontIcon
    public val CHATS_CODE_REVIEW: FontIcon = addIcon("chats-code-review", 0xe838.toChar()) as FontIcon
    public val CHATS_DIRECT_MESSAGE: FontIcon = addIcon("chats-direct-message", 0xe839.toChar()) as FontIcon
    public val CHATS_ISSUES: FontIcon = addIcon("chats-issues", 0xe83a.toChar()) as FontIcon
    public val CHATS_THREADS: FontIcon = addIcon("chats-threads", 0xe83b.toChar()) as FontIcon
    public val CHECKBOX_MULTIPLE_MARKED_SMALL: FontIcon = addIcon("checkbox-multiple-marked-small", 0xe83c.toChar()) as FontIcon
    public val CHECKBOX_MULTIPLE_MARKED: FontIcon = addIcon("checkbox-multiple-marked", 0xe83d.toChar()) as FontIcon
    public val CHECKLIST: FontIcon = addIcon("checklist", 0xe83e.toChar()) as FontIcon
    public val CHECKMARK_SMALL: FontIcon = addIcon("checkmark-small", 0xe83f.toChar()) as FontIcon
    /**
     * CHECKMARK_X_SMALL (0xe840) is placed between CHECKMARK_SMALL and CHECKMARK. Within each
     * family the order here is -small, -x-small, then the plain name. The code points follow that
     * order, not any ordering by size.
     */
    public val CHECKMARK_X_SMALL: FontIcon = addIcon("checkmark-x-small", 0xe840.toChar()) as FontIcon
    public val CHECKMARK: FontIcon = addIcon("checkmark", 0xe841.toChar()) as FontIcon
    public val CHEVRON_DOUBLE_LEFT_SMALL: FontIcon = addIcon("chevron-double-left-small", 0xe842.toChar()) as FontIcon
    public val CHEVRON_DOUBLE_RIGHT_SMALL: FontIcon = addIcon("chevron-double-right-small", 0xe843.toChar()) as FontIcon
    public val CHEVRON_DOWN_SMALL: FontIcon = addIcon("chevron-down-small", 0xe844.toChar()) as FontIcon
    public val CHEVRON_DOWN: FontIcon = addIcon("chevron-down", 0xe845.toChar()) as FontIcon
    public val CHEVRON_LEFT_SMALL: FontIcon = addIcon("chevron-left-small", 0xe846.toChar()) as FontIcon
    public val CHEVRON_LEFT: FontIcon = addIcon("chevron-left", 0xe847.toChar()) as FontIcon
    public val CHEVRON_RIGHT_SMALL: FontIcon = addIcon("chevron-right-small", 0xe848.toChar()) as FontIcon
    public val CHEVRON_RIGHT: FontIcon = addIcon("chevron-right", 0xe849.toChar()) as FontIcon
    public val CHEVRON_UP_SMALL: FontIcon = addIcon("chevron-up-small", 0xe84a.toChar()) as FontIcon
    public val CHEVRON_UP: FontIcon = addIcon("chevron-up", 0xe84b.toChar()) as FontIcon
    public val CLOCK_SMALL: FontIcon = addIcon("clock-small", 0xe84c.toChar()) as FontIcon
    public val CLOCK: FontIcon = addIcon("clock", 0xe84d.toChar()) as FontIcon
    public val CLOSE_SMALL: FontIcon = addIcon("close-small", 0xe84e.toChar()) as FontIcon
    public val CLOSE_X_SMALL: FontIcon = addIcon("close-x-small", 0xe84f.toChar()) as FontIcon
    public val CLOSE: FontIcon = addIcon("close", 0xe850.toChar()) as FontIcon
    public val COCKTAIL: FontIcon = addIcon("cocktail", 0xe851.toChar()) as FontIcon
    public val CODE_CHANGED_SMALL: FontIcon = addIcon("code-changed-small", 0xe852.toChar()) as FontIcon
    public val CODE_REVIEW: FontIcon = addIcon("code-review", 0xe853.toChar()) as FontIcon
    public val CODE_SMALL: FontIcon = addIcon("code-small", 0xe854.toChar()) as FontIcon
    /**
     * From here the declaration order is not strictly alphabetical: CODE_REVIEW_OUTLINE_SMALL and
     * CODE_REVIEW_SMALL come after CODE_SMALL. Their code points still follow the line order,
     * 0xe855 and 0xe856. Sorting these lines by name without keeping each code point with its name
     * would swap glyphs.
     */
    public val CODE_REVIEW_OUTLINE_SMALL: FontIcon = addIcon("code-review-outline-small", 0xe855.toChar()) as FontIcon
    public val CODE_REVIEW_SMALL: FontIcon = addIcon("code-review-small", 0xe856.toChar()) as FontIcon
    public val COLLAPSE_PANEL_SMALL: FontIcon = addIcon("collapse-panel-small", 0xe857.toChar()) as FontIcon
    public val COLLAPSE_PANEL_V_SMALL: FontIcon = addIcon("collapse-panel-v-small", 0xe858.toChar()) as FontIcon
    public val COLLAPSE: FontIcon = addIcon("collapse", 0xe859.toChar()) as FontIcon
    public val COMMENT_OUTLINE_SMALL: FontIcon = addIcon("comment-outline-small", 0xe85a.toChar()) as FontIcon
    public val COMMENT_OUTLINE: FontIcon = addIcon("comment-outline", 0xe85b.toChar()) as FontIcon
    public val COMMENT_SMALL: FontIcon = addIcon("comment-small", 0xe85c.toChar()) as FontIcon
    public val COMMITS_SMALL: FontIcon = addIcon("commits-small", 0xe85d.toChar()) as FontIcon
    public val COMMITS: FontIcon = addIcon("commits", 0xe85e.toChar()) as FontIcon
    public val CONTAINER_SMALL: FontIcon = addIcon("container-small", 0xe85f.toChar()) as FontIcon
    public val CONTAINER: FontIcon = addIcon("container", 0xe860.toChar()) as FontIcon
    public val COPY_LINE: FontIcon = addIcon("copy-line", 0xe861.toChar()) as FontIcon
    public val COPY_LINK_SMALL: FontIcon = addIcon("copy-link-small", 0xe862.toChar()) as FontIcon
    public val COPY_LINK: FontIcon = addIcon("copy-link", 0xe863.toChar()) as FontIcon
    public val COPY_SMALL: FontIcon = addIcon("copy-small", 0xe864.toChar()) as FontIcon
    public val CREATE_OUTLINE_SMALL: FontIcon = addIcon("create-outline-small", 0xe865.toChar()) as FontIcon
    public val CREATE_OUTLINE: FontIcon = addIcon("create-outline", 0xe866.toChar()) as FontIcon
    public val CREATE: FontIcon = addIcon("create", 0xe867.toChar()) as FontIcon
    public val DAY_OFF: FontIcon = addIcon("day-off", 0xe868.toChar()) as FontIcon
    public val DEBIAN_SMALL: FontIcon = addIcon("debian-small", 0xe869.toChar()) as FontIcon
    public val DEBIAN: FontIcon = addIcon("debian", 0xe86a.toChar()) as FontIcon
    public val DEFAULT_MODE: FontIcon = addIcon("default-mode", 0xe86b.toChar()) as FontIcon
    public val DELETE_OUTLINE_LINE: FontIcon = addIcon("delete-outline-line", 0xe86c.toChar()) as FontIcon
    public val DELETE_OUTLINE_SMALL: FontIcon = addIcon("delete-outline-small", 0xe86d.toChar()) as FontIcon
    public val DELETE_OUTLINE: FontIcon = addIcon("delete-outline", 0xe86e.toChar()) as FontIcon
    public val DELETE_ROUND: FontIcon = addIcon("delete-round", 0xe86f.toChar()) as FontIcon
    public val DELETE_SMALL: FontIcon = addIcon("delete-small", 0xe870.toChar()) as FontIcon
    public val DELETE: FontIcon = addIcon("delete", 0xe871.toChar()) as FontIcon
    public val DESKTOP_SMALL: FontIcon = addIcon("desktop-small", 0xe872.toChar()) as FontIcon
    public val DESKTOP: FontIcon = addIcon("desktop", 0xe873.toChar()) as FontIcon
    public val DOC_LINE: FontIcon = addIcon("doc-line", 0xe874.toChar()) as FontIcon
    public val DOC_MARKDOWN_LINE: FontIcon = addIcon("doc-markdown-line", 0xe875.toChar()) as FontIcon
    public val DOC_SHARED_LINE: FontIcon = addIcon("doc-shared-line", 0xe876.toChar()) as FontIcon
    public val DOC_WYSIWYG_LINE: FontIcon = addIcon("doc-wysiwyg-line", 0xe877.toChar()) as FontIcon
    public val DOCS_SMALL: FontIcon = addIcon("docs-small", 0xe878.toChar()) as FontIcon
    public val DOCS: FontIcon = addIcon("docs", 0xe879.toChar()) as FontIcon
    public val DUPLICATE_MESSAGE: FontIcon = addIcon("duplicate-message", 0xe87a.toChar()) as FontIcon
    public val EDIT_OUTLINE_LINE: FontIcon = addIcon("edit-outline-line", 0xe87b.toChar()) as FontIcon
    public val EDIT_OUTLINE_SMALL: FontIcon = addIcon("edit-outline-small", 0xe87c.toChar()) as FontIcon
    public val EDIT_OUTLINE: FontIcon = addIcon("edit-outline", 0xe87d.toChar()) as FontIcon
    public val EDIT_SMALL: FontIcon = addIcon("edit-small", 0xe87e.toChar()) as FontIcon
    public val EDIT: FontIcon = addIcon("edit", 0xe87f.toChar()) as FontIcon
    public val EMOJI_ADD_LINE: FontIcon = addIcon("emoji-add-line", 0xe880.toChar()) as FontIcon
    public val EMOJI_LINE: FontIcon = addIcon("emoji-line", 0xe881.toChar()) as FontIcon
    public val ENDPOINT_SMALL: FontIcon = addIcon("endpoint-small", 0xe882.toChar()) as FontIcon
    public val ERROR_OUTLINE_SMALL: FontIcon = addIcon("error-outline-small", 0xe883.toChar()) as FontIcon
    public val ERROR_SMALL: FontIcon = addIcon("error-small", 0xe884.toChar()) as FontIcon
    public val ERROR: FontIcon = addIcon("error", 0xe885.toChar()) as FontIcon
    public val EVENT_SMALL: FontIcon = addIcon("event-small", 0xe886.toChar()) as FontIcon
    public val EVENT_X_SMALL: FontIcon = addIcon("event-x-small", 0xe887.toChar()) as FontIcon
    public val EVENT: FontIcon = addIcon("event", 0xe888.toChar()) as FontIcon
    public val EXPAND_PANEL_SMALL: FontIcon = addIcon("expand-panel-small", 0xe889.toChar()) as FontIcon
    /**
     * The -v- in names such as EXPAND_PANEL_V_SMALL and COLLAPSE_PANEL_V_SMALL is part of the
     * registered string as written. These entries get their own code points, 0xe88a and 0xe858,
     * separate from the forms without -v-.
     */
    public val EXPAND_PANEL_V_SMALL: FontIcon = addIcon("expand-panel-v-small", 0xe88a.toChar()) as FontIcon
    public val EXPAND: FontIcon = addIcon("expand", 0xe88b.toChar()) as FontIcon
    public val EYE_CROSSED_SMALL: FontIcon = addIcon("eye-crossed-small", 0xe88c.toChar()) as FontIcon
    public val EYE_SMALL: FontIcon = addIcon("eye-small", 0xe88d.toChar()) as FontIcon
    public val EYE: FontIcon = addIcon("eye", 0xe88e.toChar()) as FontIcon
    public val FAILED_TO_START_SMALL: FontIcon = addIcon("failed-to-start-small", 0xe88f.toChar()) as FontIcon
    public val FAILED_TO_START: FontIcon = addIcon("failed-to-start", 0xe890.toChar()) as FontIcon
    public val FIGURE_SUPERMAN_SMALL: FontIcon = addIcon("figure-superman-small", 0xe891.toChar()) as FontIcon
    public val FIGURE_SUPERMAN: FontIcon = addIcon("figure-superman", 0xe892.toChar()) as FontIcon
    public val FILE_ADD_SMALL: FontIcon = addIcon("file-add-small", 0xe893.toChar()) as FontIcon
    public val FILE_DOWNLOAD_SMALL: FontIcon = addIcon("file-download-small", 0xe894.toChar()) as FontIcon
    public val FILE_DOWNLOAD: FontIcon = addIcon("file-download", 0xe895.toChar()) as FontIcon
    public val FILE_LINE: FontIcon = addIcon("file-line", 0xe896.toChar()) as FontIcon
    public val FILE_SMALL: FontIcon = addIcon("file-small", 0xe897.toChar()) as FontIcon
    public val FILE_UPLOAD_SMALL: FontIcon = addIcon("file-upload-small", 0xe898.toChar()) as FontIcon
    public val FILE_UPLOAD: FontIcon = addIcon("file-upload", 0xe899.toChar()) as FontIcon
    public val FILE: FontIcon = addIcon("file", 0xe89a.toChar()) as FontIcon
    public val FILES_SMALL: FontIcon = addIcon("files-small", 0xe89b.toChar()) as FontIcon
    public val FILTERS_SMALL: FontIcon = addIcon("filters-small", 0xe89c.toChar()) as FontIcon
    public val FILTERS: FontIcon = addIcon("filters", 0xe89d.toChar()) as FontIcon
    public val FINAL_PREVIEW_SMALL: FontIcon = addIcon("final-preview-small", 0xe89e.toChar()) as FontIcon
    public val FINISH_EDITING_SMALL: FontIcon = addIcon("finish-editing-small", 0xe89f.toChar()) as FontIcon
    public val FLAG: FontIcon = addIcon("flag", 0xe8a0.toChar()) as FontIcon
    public val FLAKY_COMMIT_SMALL: FontIcon = addIcon("flaky-commit-small", 0xe8a1.toChar()) as FontIcon
    public val FOLDER_COVER: FontIcon = addIcon("folder-cover", 0xe8a2.toChar()) as FontIcon
    public val FOLDER_LINE_SMALL: FontIcon = addIcon("folder-line-small", 0xe8a3.toChar()) as FontIcon
    public val FOLDER_LINE: FontIcon = addIcon("folder-line", 0xe8a4.toChar()) as FontIcon
    public val FOLDER_OPEN_SMALL: FontIcon = addIcon("folder-open-small", 0xe8a5.toChar()) as FontIcon
    public val FOLDER_OPEN: FontIcon = addIcon("folder-open", 0xe8a6.toChar()) as FontIcon
    public val FOLDER_SMALL: FontIcon = addIcon("folder-small", 0xe8a7.toChar()) as FontIcon
    public val FOLDER: FontIcon = addIcon("folder", 0xe8a8.toChar()) as FontIcon
    public val FOOTBALL: FontIcon = addIcon("football", 0xe8a9.toChar()) as FontIcon
    public val FULLSCREEN_CLOSE: FontIcon = addIcon("fullscreen-close", 0xe8aa.toChar()) as FontIcon
    public val FULLSCREEN_SMALL: FontIcon = addIcon("fullscreen-small", 0xe8ab.toChar()) as FontIcon
    public val FULLSCREEN: FontIcon = addIcon("fullscreen", 0xe8ac.toChar()) as FontIcon
    public val GAME_CONSOLE: FontIcon = addIcon("game-console", 0xe8ad.toChar()) as FontIcon
    /**
     * Names taken from public services, like GOOGLE_HANGOUTS, SKYPE, SLACK, TELEGRAM and TWITTER,
     * are glyph names only. Nothing in this object connects them to those services.
     */
    public val GOOGLE_HANGOUTS: FontIcon = addIcon("google-hangouts", 0xe8ae.toChar()) as FontIcon
    public val HAPPINESS: FontIcon = addIcon("happiness", 0xe8af.toChar()) as FontIcon
    public val HASH_SMALL: FontIcon = addIcon("hash-small", 0xe8b0.toChar()) as FontIcon
    public val HELP_OUTLINE_SMALL: FontIcon = addIcon("help-outline-small", 0xe8b1.toChar()) as FontIcon
    public val HELP_OUTLINE: FontIcon = addIcon("help-outline", 0xe8b2.toChar()) as FontIcon
    public val HELP_SMALL: FontIcon = addIcon("help-small", 0xe8b3.toChar()) as FontIcon
    public val HELP: FontIcon = addIcon("help", 0xe8b4.toChar()) as FontIcon
    public val HIDE_DETAILS_SMALL: FontIcon = addIcon("hide-details-small", 0xe8b5.toChar()) as FontIcon
    public val HISTORY_SMALL: FontIcon = addIcon("history-small", 0xe8b6.toChar()) as FontIcon
    public val HISTORY: FontIcon = addIcon("history", 0xe8b7.toChar()) as FontIcon
    public val HOME_SMALL: FontIcon = addIcon("home-small", 0xe8b8.toChar()) as FontIcon
    public val HOME_X_SMALL: FontIcon = addIcon("home-x-small", 0xe8b9.toChar()) as FontIcon
    public val HOME: FontIcon = addIcon("home", 0xe8ba.toChar()) as FontIcon
    public val HOSTING_SMALL: FontIcon = addIcon("hosting-small", 0xe8bb.toChar()) as FontIcon
    public val HOURGLASS_SMALL: FontIcon = addIcon("hourglass-small", 0xe8bc.toChar()) as FontIcon
    public val HOURGLASS: FontIcon = addIcon("hourglass", 0xe8bd.toChar()) as FontIcon
    public val ICQ: FontIcon = addIcon("icq", 0xe8be.toChar()) as FontIcon
    public val IMAGE_ADD_SMALL: FontIcon = addIcon("image-add-small", 0xe8bf.toChar()) as FontIcon
    public val IMAGE_LINE: FontIcon = addIcon("image-line", 0xe8c0.toChar()) as FontIcon
    public val IMAGE: FontIcon = addIcon("image", 0xe8c1.toChar()) as FontIcon
    public val INBOX_OUTLINE_LINE: FontIcon = addIcon("inbox-outline-line", 0xe8c2.toChar()) as FontIcon
    public val INBOX_SMALL: FontIcon = addIcon("inbox-small", 0xe8c3.toChar()) as FontIcon
    public val INBOX: FontIcon = addIcon("inbox", 0xe8c4.toChar()) as FontIcon
    public val INDENT_LINE: FontIcon = addIcon("indent-line", 0xe8c5.toChar()) as FontIcon
    public val INDETERMINATE_X_SMALL: FontIcon = addIcon("indeterminate-x-small", 0xe8c6.toChar()) as FontIcon
    public val INFO_SMALL: FontIcon = addIcon("info-small", 0xe8c7.toChar()) as FontIcon
    public val INFO: FontIcon = addIcon("info", 0xe8c8.toChar()) as FontIcon
    public val ISSUE_LINE: FontIcon = addIcon("issue-line", 0xe8c9.toChar()) as FontIcon
    public val ISSUE_SMALL: FontIcon = addIcon("issue-small", 0xe8ca.toChar()) as FontIcon
    public val ISSUE: FontIcon = addIcon("issue", 0xe8cb.toChar()) as FontIcon
    public val JOIN_TEAM_SMALL: FontIcon = addIcon("join-team-small", 0xe8cc.toChar()) as FontIcon
    public val JOIN_TEAM: FontIcon = addIcon("join-team", 0xe8cd.toChar()) as FontIcon
    public val KEY_SMALL: FontIcon = addIcon("key-small", 0xe8ce.toChar()) as FontIcon
    public val KEY: FontIcon = addIcon("key", 0xe8cf.toChar()) as FontIcon
    public val KNOWLEDGE_BASE_LINE: FontIcon = addIcon("knowledge-base-line", 0xe8d0.toChar()) as FontIcon
    public val KNOWLEDGE_BASE_SMALL: FontIcon = addIcon("knowledge-base-small", 0xe8d1.toChar()) as FontIcon
    public val KNOWLEDGE_BASE: FontIcon = addIcon("knowledge-base", 0xe8d2.toChar()) as FontIcon
    public val LABEL_SMALL: FontIcon = addIcon("label-small", 0xe8d3.toChar()) as FontIcon
    public val LABEL: FontIcon = addIcon("label", 0xe8d4.toChar()) as FontIcon
    public val LEAVE_TEAM_SMALL: FontIcon = addIcon("leave-team-small", 0xe8d5.toChar()) as FontIcon
    public val LEAVE_TEAM: FontIcon = addIcon("leave-team", 0xe8d6.toChar()) as FontIcon
    public val LIGHTNING_LINE: FontIcon = addIcon("lightning-line", 0xe8d7.toChar()) as FontIcon
    public val LIGHTNING_MAIN: FontIcon = addIcon("lightning-main", 0xe8d8.toChar()) as FontIcon
    public val LIGHTNING_OUTLINE_SMALL: FontIcon = addIcon("lightning-outline-small", 0xe8d9.toChar()) as FontIcon
    public val LIGHTNING_SMALL: FontIcon = addIcon("lightning-small", 0xe8da.toChar()) as FontIcon
    public val LIGHTNING: FontIcon = addIcon("lightning", 0xe8db.toChar()) as FontIcon
    public val LINK_SMALL: FontIcon = addIcon("link-small", 0xe8dc.toChar()) as FontIcon
    public val LINK: FontIcon = addIcon("link", 0xe8dd.toChar()) as FontIcon
    public val LIST_CHECK_SMALL: FontIcon = addIcon("list-check-small", 0xe8de.toChar()) as FontIcon
    public val LOCATION_SMALL: FontIcon = addIcon("location-small", 0xe8df.toChar()) as FontIcon
    public val LOCATION_X_SMALL: FontIcon = addIcon("location-x-small", 0xe8e0.toChar()) as FontIcon
    public val LOCATION: FontIcon = addIcon("location", 0xe8e1.toChar()) as FontIcon
    public val LOCK_OPEN_SMALL: FontIcon = addIcon("lock-open-small", 0xe8e2.toChar()) as FontIcon
    public val LOCK_OUTLINE_SMALL: FontIcon = addIcon("lock-outline-small", 0xe8e3.toChar()) as FontIcon
    public val LOCK_SMALL: FontIcon = addIcon("lock-small", 0xe8e4.toChar()) as FontIcon
    public val LOCK: FontIcon = addIcon("lock", 0xe8e5.toChar()) as FontIcon
    /**
     * The LOGO_* entries are glyph names like any other. LOGO_FLEET has both a plain and a -small
     * code point, LOGO_LINUX and LOGO_WINDOWS have only -small, and LOGO_ANDROID has only the
     * plain form. Asking for a variant that is not declared here has no fallback in this object.
     */
    public val LOGO_ANDROID: FontIcon = addIcon("logo-android", 0xe8e6.toChar()) as FontIcon
    public val LOGO_FLEET_SMALL: FontIcon = addIcon("logo-fleet-small", 0xe8e7.toChar()) as FontIcon
    public val LOGO_FLEET: FontIcon = addIcon("logo-fleet", 0xe8e8.toChar()) as FontIcon
    public val LOGO_GOOGLE_PLAY: FontIcon = addIcon("logo-google-play", 0xe8e9.toChar()) as FontIcon
    public val LOGO_LINUX_SMALL: FontIcon = addIcon("logo-linux-small", 0xe8ea.toChar()) as FontIcon
    public val LOGO_MACOS_SMALL: FontIcon = addIcon("logo-macos-small", 0xe8eb.toChar()) as FontIcon
    public val LOGO_MACOS: FontIcon = addIcon("logo-macos", 0xe8ec.toChar()) as FontIcon
    public val LOGO_WEBASSEMBLY_SMALL: FontIcon = addIcon("logo-webassembly-small", 0xe8ed.toChar()) as FontIcon
    public val LOGO_WINDOWS_SMALL: FontIcon = addIcon("logo-windows-small", 0xe8ee.toChar()) as FontIcon
    public val MAIL_LINE: FontIcon = addIcon("mail-line", 0xe8ef.toChar()) as FontIcon
    public val MAIL_SMALL: FontIcon = addIcon("mail-small", 0xe8f0.toChar()) as FontIcon
    public val MAIL: FontIcon = addIcon("mail", 0xe8f1.toChar()) as FontIcon
    public val MAP: FontIcon = addIcon("map", 0xe8f2.toChar()) as FontIcon
    public val MAVEN_SMALL: FontIcon = addIcon("maven-small", 0xe8f3.toChar()) as FontIcon
    public val MAVEN: FontIcon = addIcon("maven", 0xe8f4.toChar()) as FontIcon
    public val MERGE_REQUEST_SMALL: FontIcon = addIcon("merge-request-small", 0xe8f5.toChar()) as FontIcon
    public val MINUS_ROUND: FontIcon = addIcon("minus-round", 0xe8f6.toChar()) as FontIcon
    public val MOON_SMALL: FontIcon = addIcon("moon-small", 0xe8f7.toChar()) as FontIcon
    /**
     * MORE_H_SMALL, MORE_H and MORE_V are three separate code points (0xe8f8 to 0xe8fa). There is
     * no MORE_V_SMALL here, so a small vertical form has no entry to refer to.
     */
    public val MORE_H_SMALL: FontIcon = addIcon("more-h-small", 0xe8f8.toChar()) as FontIcon
    public val MORE_H: FontIcon = addIcon("more-h", 0xe8f9.toChar()) as FontIcon
    public val MORE_V: FontIcon = addIcon("more-v", 0xe8fa.toChar()) as FontIcon
    public val MOUNTAINS: FontIcon = addIcon("mountains", 0xe8fb.toChar()) as FontIcon
    public val NEW_EMPLOYEE_SMALL: FontIcon = addIcon("new-employee-small", 0xe8fc.toChar()) as FontIcon
    public val NEW_EMPLOYEE: FontIcon = addIcon("new-employee", 0xe8fd.toChar()) as FontIcon
    public val NEW_MESSAGE: FontIcon = addIcon("new-message", 0xe8fe.toChar()) as FontIcon
    /**
     * This line and the next cross from 0xe8ff to 0xe900. The numbering carries straight on into
     * the next block with no skipped values.
     */
    public val NO_ICON_SMALL: FontIcon = addIcon("no-icon-small", 0xe8ff.toChar()) as FontIcon
    /**
     * NO_ICON and NONE (0xe902) are ordinary entries with their own code points. They are not
     * empty or null placeholders, so each renders whatever glyph the font stores at its code
     * point.
     */
    public val NO_ICON: FontIcon = addIcon("no-icon", 0xe900.toChar()) as FontIcon
    public val NONE_SMALL: FontIcon = addIcon("none-small", 0xe901.toChar()) as FontIcon
    public val NONE: FontIcon = addIcon("none", 0xe902.toChar()) as FontIcon
    public val NPM_SMALL: FontIcon = addIcon("npm-small", 0xe903.toChar()) as FontIcon
    public val NPM_X_SMALL: FontIcon = addIcon("npm-x-small", 0xe904.toChar()) as FontIcon
    public val NPM: FontIcon = addIcon("npm", 0xe905.toChar()) as FontIcon
    public val NUGET_SMALL: FontIcon = addIcon("nuget-small", 0xe906.toChar()) as FontIcon
    public val NUGET: FontIcon = addIcon("nuget", 0xe907.toChar()) as FontIcon
    public val OPEN_IN_NEW_WINDOW_SMALL: FontIcon = addIcon("open-in-new-window-small", 0xe908.toChar()) as FontIcon
    public val PACKAGES_SMALL: FontIcon = addIcon("packages-small", 0xe909.toChar()) as FontIcon
    public val PACKAGES: FontIcon = addIcon("packages", 0xe90a.toChar()) as FontIcon
    public val PAGES_SMALL: FontIcon = addIcon("pages-small", 0xe90b.toChar()) as FontIcon
    public val PAPER_BOAT: FontIcon = addIcon("paper-boat", 0xe90c.toChar()) as FontIcon
    public val PARENTAL_LEAVE_SMALL: FontIcon = addIcon("parental-leave-small", 0xe90d.toChar()) as FontIcon
    public val PARENTAL_LEAVE_X_SMALL: FontIcon = addIcon("parental-leave-x-small", 0xe90e.toChar()) as FontIcon
    public val PARENTAL_LEAVE: FontIcon = addIcon("parental-leave", 0xe90f.toChar()) as FontIcon
    public val PAUSE_SMALL: FontIcon = addIcon("pause-small", 0xe910.toChar()) as FontIcon
    public val PAUSE: FontIcon = addIcon("pause", 0xe911.toChar()) as FontIcon
    public val PAW: FontIcon = addIcon("paw", 0xe912.toChar()) as FontIcon
    public val PHONE_SMALL: FontIcon = addIcon("phone-small", 0xe913.toChar()) as FontIcon
    public val PHONE: FontIcon = addIcon("phone", 0xe914.toChar()) as FontIcon
    public val PIN_LINE: FontIcon = addIcon("pin-line", 0xe915.toChar()) as FontIcon
    public val PIN_SMALL: FontIcon = addIcon("pin-small", 0xe916.toChar()) as FontIcon
    public val PIN: FontIcon = addIcon("pin", 0xe917.toChar()) as FontIcon
    public val PLUS_ROUND: FontIcon = addIcon("plus-round", 0xe918.toChar()) as FontIcon
    public val POLL: FontIcon = addIcon("poll", 0xe919.toChar()) as FontIcon
    public val PRESENT_SMALL: FontIcon = addIcon("present-small", 0xe91a.toChar()) as FontIcon
    public val PRESENT: FontIcon = addIcon("present", 0xe91b.toChar()) as FontIcon
    public val PROGRESS_SMALL: FontIcon = addIcon("progress-small", 0xe91c.toChar()) as FontIcon
    public val PROJECTS_SMALL: FontIcon = addIcon("projects-small", 0xe91d.toChar()) as FontIcon
    public val PROJECTS: FontIcon = addIcon("projects", 0xe91e.toChar()) as FontIcon
    public val PULL_REQUEST_SMALL: FontIcon = addIcon("pull-request-small", 0xe91f.toChar()) as FontIcon
    public val PUZZLE_PIECE: FontIcon = addIcon("puzzle-piece", 0xe920.toChar()) as FontIcon
    public val QUIT_SMALL: FontIcon = addIcon("quit-small", 0xe921.toChar()) as FontIcon
    public val QUIT: FontIcon = addIcon("quit", 0xe922.toChar()) as FontIcon
    public val QUOTE_LINE: FontIcon = addIcon("quote-line", 0xe923.toChar()) as FontIcon
    public val REFRESH_SMALL: FontIcon = addIcon("refresh-small", 0xe924.toChar()) as FontIcon
    public val REFRESH: FontIcon = addIcon("refresh", 0xe925.toChar()) as FontIcon
    public val REORDER: FontIcon = addIcon("reorder", 0xe926.toChar()) as FontIcon
    public val REPLY_LINE: FontIcon = addIcon("reply-line", 0xe927.toChar()) as FontIcon
    public val REPO_SMALL: FontIcon = addIcon("repo-small", 0xe928.toChar()) as FontIcon
    public val REPO: FontIcon = addIcon("repo", 0xe929.toChar()) as FontIcon
    public val REQUESTED_RIGHTS_SMALL: FontIcon = addIcon("requested-rights-small", 0xe92a.toChar()) as FontIcon
    public val RESPONSIBILITIES_SMALL: FontIcon = addIcon("responsibilities-small", 0xe92b.toChar()) as FontIcon
    public val RESTORE_SMALL: FontIcon = addIcon("restore-small", 0xe92c.toChar()) as FontIcon
    public val RUN_ROUND_SMALL: FontIcon = addIcon("run-round-small", 0xe92d.toChar()) as FontIcon
    public val RUN_SMALL: FontIcon = addIcon("run-small", 0xe92e.toChar()) as FontIcon
    public val RUN: FontIcon = addIcon("run", 0xe92f.toChar()) as FontIcon
    public val SEARCH_SMALL: FontIcon = addIcon("search-small", 0xe930.toChar()) as FontIcon
    public val SEARCH: FontIcon = addIcon("search", 0xe931.toChar()) as FontIcon
    public val SETTINGS_MAIN: FontIcon = addIcon("settings-main", 0xe932.toChar()) as FontIcon
    public val SETTINGS_OUTLINE_LINE: FontIcon = addIcon("settings-outline-line", 0xe933.toChar()) as FontIcon
    public val SETTINGS_OUTLINE_SMALL: FontIcon = addIcon("settings-outline-small", 0xe934.toChar()) as FontIcon
    /**
     * SETTINGS_MAIN, SETTINGS_OUTLINE_LINE, SETTINGS_OUTLINE_SMALL, SETTINGS_SMALL and SETTINGS
     * are five distinct code points (0xe932 to 0xe936). Callers must pick the exact one; none is
     * derived from another.
     */
    public val SETTINGS_SMALL: FontIcon = addIcon("settings-small", 0xe935.toChar()) as FontIcon
    public val SETTINGS: FontIcon = addIcon("settings", 0xe936.toChar()) as FontIcon
    public val SHARE: FontIcon = addIcon("share", 0xe937.toChar()) as FontIcon
    public val SHOW_CURSOR_SMALL: FontIcon = addIcon("show-cursor-small", 0xe938.toChar()) as FontIcon
    public val SHOW_DETAILS_SMALL: FontIcon = addIcon("show-details-small", 0xe939.toChar()) as FontIcon
    public val SICK_LEAVE_SMALL: FontIcon = addIcon("sick-leave-small", 0xe93a.toChar()) as FontIcon
    public val SICK_LEAVE_X_SMALL: FontIcon = addIcon("sick-leave-x-small", 0xe93b.toChar()) as FontIcon
    public val SICK_LEAVE: FontIcon = addIcon("sick-leave", 0xe93c.toChar()) as FontIcon
    public val SIGN_OUT: FontIcon = addIcon("sign-out", 0xe93d.toChar()) as FontIcon
    public val SKYPE: FontIcon = addIcon("skype", 0xe93e.toChar()) as FontIcon
    public val SLACK: FontIcon = addIcon("slack", 0xe93f.toChar()) as FontIcon
    public val SORT_SMALL: FontIcon = addIcon("sort-small", 0xe940.toChar()) as FontIcon
    public val SPACE_OUTLINE_SMALL: FontIcon = addIcon("space-outline-small", 0xe941.toChar()) as FontIcon
    public val SPACE_OUTLINE: FontIcon = addIcon("space-outline", 0xe942.toChar()) as FontIcon
    public val SPACE_SMALL: FontIcon = addIcon("space-small", 0xe943.toChar()) as FontIcon
    public val SPACE: FontIcon = addIcon("space", 0xe944.toChar()) as FontIcon
    public val SSH_KEYS_SMALL: FontIcon = addIcon("ssh-keys-small", 0xe945.toChar()) as FontIcon
    public val STAR_OUTLINE_SMALL: FontIcon = addIcon("star-outline-small", 0xe946.toChar()) as FontIcon
    public val STAR_OUTLINE: FontIcon = addIcon("star-outline", 0xe947.toChar()) as FontIcon
    public val STAR_SMALL: FontIcon = addIcon("star-small", 0xe948.toChar()) as FontIcon
    public val STAR: FontIcon = addIcon("star", 0xe949.toChar()) as FontIcon
    public val STICKER_ADD_LINE: FontIcon = addIcon("sticker-add-line", 0xe94a.toChar()) as FontIcon
    public val STICKER_LINE: FontIcon = addIcon("sticker-line", 0xe94b.toChar()) as FontIcon
    public val SUBMENU: FontIcon = addIcon("submenu", 0xe94c.toChar()) as FontIcon
    public val SUCCESS_SMALL: FontIcon = addIcon("success-small", 0xe94d.toChar()) as FontIcon
    public val SUCCESS: FontIcon = addIcon("success", 0xe94e.toChar()) as FontIcon
    public val TASKS: FontIcon = addIcon("tasks", 0xe94f.toChar()) as FontIcon
    public val TEAM_SMALL: FontIcon = addIcon("team-small", 0xe950.toChar()) as FontIcon
    public val TEAM: FontIcon = addIcon("team", 0xe951.toChar()) as FontIcon
    public val TELEGRAM: FontIcon = addIcon("telegram", 0xe952.toChar()) as FontIcon
    public val TEXT_ATTACH_LINE: FontIcon = addIcon("text-attach-line", 0xe953.toChar()) as FontIcon
    public val TEXT_BOLD_SMALL: FontIcon = addIcon("text-bold-small", 0xe954.toChar()) as FontIcon
    public val TEXT_BOLD: FontIcon = addIcon("text-bold", 0xe955.toChar()) as FontIcon
    public val TEXT_CODE_LINE: FontIcon = addIcon("text-code-line", 0xe956.toChar()) as FontIcon
    public val TEXT_CODE_SMALL: FontIcon = addIcon("text-code-small", 0xe957.toChar()) as FontIcon
    public val TEXT_GRID_ON_LINE: FontIcon = addIcon("text-grid-on-line", 0xe958.toChar()) as FontIcon
    public val TEXT_INSERT_H_RULE_LINE: FontIcon = addIcon("text-insert-h-rule-line", 0xe959.toChar()) as FontIcon
    public val TEXT_ITALIC_LINE: FontIcon = addIcon("text-italic-line", 0xe95a.toChar()) as FontIcon
    public val TEXT_ITALIC_SMALL: FontIcon = addIcon("text-italic-small", 0xe95b.toChar()) as FontIcon
    public val TEXT_JOIN_ABOVE_LINE: FontIcon = addIcon("text-join-above-line", 0xe95c.toChar()) as FontIcon
    public val TEXT_JOIN_BELOW_LINE: FontIcon = addIcon("text-join-below-line", 0xe95d.toChar()) as FontIcon
    public val TEXT_LIFT_OUT_LINE: FontIcon = addIcon("text-lift-out-line", 0xe95e.toChar()) as FontIcon
    public val TEXT_LIST_BULLETS_LINE: FontIcon = addIcon("text-list-bullets-line", 0xe95f.toChar()) as FontIcon
    public val TEXT_LIST_BULLETS_SMALL: FontIcon = addIcon("text-list-bullets-small", 0xe960.toChar()) as FontIcon
    public val TEXT_LIST_NUMBERS_LINE: FontIcon = addIcon("text-list-numbers-line", 0xe961.toChar()) as FontIcon
    public val TEXT_LIST_NUMBERS_SMALL: FontIcon = addIcon("text-list-numbers-small", 0xe962.toChar()) as FontIcon
    public val TEXT_QUOTE_LINE: FontIcon = addIcon("text-quote-line", 0xe963.toChar()) as FontIcon
    public val TEXT_REDO_LINE: FontIcon = addIcon("text-redo-line", 0xe964.toChar()) as FontIcon
    public val TEXT_SELECT_PARENT_NODE_LINE: FontIcon = addIcon("text-select-parent-node-line", 0xe965.toChar()) as FontIcon
    public val TEXT_STRIKETHROUGH_LINE: FontIcon = addIcon("text-strikethrough-line", 0xe966.toChar()) as FontIcon
    public val TEXT_UNDO_LINE: FontIcon = addIcon("text-undo-line", 0xe967.toChar()) as FontIcon
    public val TEXT_UNDO_SMALL: FontIcon = addIcon("text-undo-small", 0xe968.toChar()) as FontIcon
    public val THEATRE_MODE: FontIcon = addIcon("theatre-mode", 0xe969.toChar()) as FontIcon
    public val THREAD_ARROW_X_SMALL: FontIcon = addIcon("thread-arrow-x-small", 0xe96a.toChar()) as FontIcon
    public val TRIANGLE_DOWN_SMALL: FontIcon = addIcon("triangle-down-small", 0xe96b.toChar()) as FontIcon
    public val TRIANGLE_LEFT_SMALL: FontIcon = addIcon("triangle-left-small", 0xe96c.toChar()) as FontIcon
    public val TRIANGLE_RIGHT_SMALL: FontIcon = addIcon("triangle-right-small", 0xe96d.toChar()) as FontIcon
    public val TRIANGLE_UP_SMALL: FontIcon = addIcon("triangle-up-small", 0xe96e.toChar()) as FontIcon
    public val TWITTER: FontIcon = addIcon("twitter", 0xe96f.toChar()) as FontIcon
    public val UNINDENT_LINE: FontIcon = addIcon("unindent-line", 0xe970.toChar()) as FontIcon
    public val USER_FOLLOW_SMALL: FontIcon = addIcon("user-follow-small", 0xe971.toChar()) as FontIcon
    public val USER_FOLLOW: FontIcon = addIcon("user-follow", 0xe972.toChar()) as FontIcon
    public val USER_FOLLOWED_SMALL: FontIcon = addIcon("user-followed-small", 0xe973.toChar()) as FontIcon
    public val USER_FOLLOWED: FontIcon = addIcon("user-followed", 0xe974.toChar()) as FontIcon
    public val USER_SMALL: FontIcon = addIcon("user-small", 0xe975.toChar()) as FontIcon
    public val USER_X_SMALL: FontIcon = addIcon("user-x-small", 0xe976.toChar()) as FontIcon
    public val VACATION_SMALL: FontIcon = addIcon("vacation-small", 0xe977.toChar()) as FontIcon
    public val VACATION_X_SMALL: FontIcon = addIcon("vacation-x-small", 0xe978.toChar()) as FontIcon
    public val VACATION: FontIcon = addIcon("vacation", 0xe979.toChar()) as FontIcon
    public val VIDEO: FontIcon = addIcon("video", 0xe97a.toChar()) as FontIcon
    public val VOLUME_LOW: FontIcon = addIcon("volume-low", 0xe97b.toChar()) as FontIcon
    public val VOLUME_OFF: FontIcon = addIcon("volume-off", 0xe97c.toChar()) as FontIcon
    public val VOLUME_SMALL: FontIcon = addIcon("volume-small", 0xe97d.toChar()) as FontIcon
    public val VOLUME: FontIcon = addIcon("volume", 0xe97e.toChar()) as FontIcon
    public val WARNING_PAUSE_SMALL: FontIcon = addIcon("warning-pause-small", 0xe97f.toChar()) as FontIcon
    public val WARNING_SMALL: FontIcon = addIcon("warning-small", 0xe980.toChar()) as FontIcon
    public val WARNING_STOP_SMALL: FontIcon = addIcon("warning-stop-small", 0xe981.toChar()) as FontIcon
    public val WARNING: FontIcon = addIcon("warning", 0xe982.toChar()) as FontIcon
    public val ZOOM_IN: FontIcon = addIcon("zoom-in", 0xe983.toChar()) as FontIcon
    /**
     * This is the highest code point in use, 0xe984. Appending after this line keeps the block
     * free of gaps. Inserting a line in the middle with a reused or shifted value would make two
     * names share one glyph, or move every later glyph.
     */
    public val ZOOM_OUT: FontIcon = addIcon("zoom-out", 0xe984.toChar()) as FontIcon

}
