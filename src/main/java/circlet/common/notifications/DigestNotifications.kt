/*
 * Declares digest notification settings as a root descriptor with one group offering To-Do and
 * meeting choices.
 */
package circlet.common.notifications

import circlet.common.permissions.AppFeatureFlag
import circlet.common.settings.SettingsDescriptor

private const val DigestNotificationsSelector = "Digest"

object DigestNotifications : SettingsDescriptor(DigestNotificationsSelector, null, "", AppFeatureFlag.TODO_DAILY_DIGEST.name) {
    object Descriptor : SettingsDescriptor("digest", DigestNotificationsSelector, "Notify me about:") {
        val TODO = field("todo", false, "To-Do")
        val MEETING = field("meeting", false, "Meetings")
    }

    init {
        group(Descriptor)
    }
}
