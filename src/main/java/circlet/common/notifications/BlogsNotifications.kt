/*
 * Declares blog notification settings as a root descriptor with one group for new articles.
 */
package circlet.common.notifications

import circlet.common.settings.SettingsDescriptor

private const val BlogsNotificationsSelector = "Blogs"

object BlogsNotifications : SettingsDescriptor(BlogsNotificationsSelector, null) {
    object BLOG_CREATED : SettingsDescriptor("blogCreated", BlogsNotificationsSelector, "Notify me about the publication of:") {
        /**
         * ALL defaults to false and FOR_ME to true, and both pass false as the last field
         * argument.
         */
        val ALL = field("all", false, "All articles", false)
        val FOR_ME = field("forMe", true, "Only articles that are targeted to me by team or location", false)
    }

    init {
        group(BLOG_CREATED)
    }
}
