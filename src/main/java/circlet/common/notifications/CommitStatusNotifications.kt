/*
 * Declares build status notification settings as a root descriptor with one group about builds
 * triggered by the user's commits.
 */
package circlet.common.notifications

import circlet.common.settings.SettingsDescriptor

private const val CommitStatusNotificationsSelector = "Build status"

object CommitStatusNotifications : SettingsDescriptor(CommitStatusNotificationsSelector, null) {
    object COMMIT_STATUS_ADDED : SettingsDescriptor("commitStatusAdded", CommitStatusNotificationsSelector, "Notify me when a build that is triggered by one of my commits:") {
        /**
         * Both choices default to false, so nothing is selected until the user opts in, and the
         * two can be set independently.
         */
        val FAILED_STATUS_WITH_MY_COMMITS = field("failedStatusWithMyCommits", false, "Fails")
        val SUCCEED_STATUS_WITH_MY_COMMITS = field("succeededStatusWithMyCommits", false, "Finishes successfully")
    }

    init {
        group(COMMIT_STATUS_ADDED)
    }
}
