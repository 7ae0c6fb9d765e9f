/*
 * Names a revision's author. By default the name is empty and no member profile is linked.
 */
package circlet.client.api

import circlet.platform.api.Ref

public data class RevisionAuthor(val authorName: String = "", val profile: Ref<TD_MemberProfile>? = null)
