/*
 * Predicate over member profiles that returns true exactly when the profile's archived flag is
 * set.
 */
package circlet.gotoEverything.providers

import circlet.client.api.TD_MemberProfile

internal object ArchivedProfileFilter : (TD_MemberProfile) -> Boolean {
    override fun invoke(profile: TD_MemberProfile): Boolean = profile.archived
}
