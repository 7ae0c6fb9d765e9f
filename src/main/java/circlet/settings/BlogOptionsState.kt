/*
 * Builds the two blog notification choices, all articles and articles targeted to the user, as
 * variant entries whose user data is the matching BLOG_CREATED setting field.
 */
package circlet.settings

import circlet.common.notifications.BlogsNotifications
import circlet.common.settings.SettingField
import libraries.coroutines.extra.Lifetimed

internal object BlogOptionsState : (Lifetimed, Boolean, Boolean) -> List<VariantEntry<SettingField<Boolean>>> {
    override fun invoke(
        lifetimed: Lifetimed,
        all: Boolean,
        targeted: Boolean
    ): List<VariantEntry<SettingField<Boolean>>> {
        // Targeted counts as enabled only while all is off; for example, all=true with
        // targeted=true gives false, and all=false with targeted=true gives true.
        val actualTargeted = targeted && !all
        return listOf(
            VariantEntry<SettingField<Boolean>>(
                all,
                "All articles",
                "Receive message for every new article",
                userData = BlogsNotifications.BLOG_CREATED.ALL
            ),
            VariantEntry<SettingField<Boolean>>(
                actualTargeted,
                "Targeted to me",
                "Receive messages for articles from your team or location",
                userData = BlogsNotifications.BLOG_CREATED.FOR_ME
            )
        )
    }
}
