package circlet.client.api

import circlet.platform.api.Ref

/**
 * A committer as git records it; profile is null when no member matches the name and email.
 */
class GitCommitterProfile(val author: String, val email: String, val profile: Ref<TD_MemberProfile>?)
