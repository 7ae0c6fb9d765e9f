package circlet.client.api

import circlet.platform.api.Ref

/**
 * A profile found by full-text search, with the snippets of it that matched.
 */
class FTS_Profile(val profile: Ref<TD_MemberProfile>, val snippets: List<FTS_Snippet>)
