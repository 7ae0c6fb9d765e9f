package circlet.client.api.td

import circlet.client.api.ProfileIdentifier
import circlet.client.api.TD_MemberProfile
import circlet.platform.api.Ref

/**
 * The profile with the given username, or null when there is none.
 */
suspend fun Profiles.findProfileByUsername(username: String): Ref<TD_MemberProfile>? =
    findProfile(ProfileIdentifier.Username(username))

/**
 * The current user's profile; the server always has one for the caller.
 */
suspend fun Profiles.me(): Ref<TD_MemberProfile> =
    requireNotNull(profile(ProfileIdentifier.Me)) { "No profile for the current user" }
