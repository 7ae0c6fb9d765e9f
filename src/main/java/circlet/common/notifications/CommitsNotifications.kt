/*
 * Declares commit notification settings as a root descriptor with one group for pushed commits in
 * favorite projects.
 */
package circlet.common.notifications

import circlet.common.settings.SettingsDescriptor

private const val CommitsNotificationsSelector = "Commits"

/**
 * The fourth argument here is a literal string, not an AppFeatureFlag entry.
 */
object CommitsNotificationsSettings : SettingsDescriptor(CommitsNotificationsSelector, null, "", "non-existing-feature-flag") {
    object COMMITS_PUSHED : SettingsDescriptor("commitsPushed", CommitsNotificationsSelector, "Notify me about new commits in my favorite projects:") {
        /**
         * Of the four choices, only NONE defaults to true, and all four pass false as the last
         * field argument.
         */
        val ALL_COMMITS = field("AllCommits", false, "In all branches", false)
        val MASTER_AND_MINE = field("MasterAndMine", false, "In the default branch and in branches that contain my commits", false)
        val ONLY_MASTER = field("OnlyMaster", false, "Only in the default branch", false)
        val NONE = field("None", true, "Do not notify", false)
    }

    init {
        group(COMMITS_PUSHED)
    }
}
