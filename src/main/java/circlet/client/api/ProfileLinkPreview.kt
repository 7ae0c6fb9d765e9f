/*
 * Deprecated attachment that points at a member profile, takes its link identity from the
 * profile's id and renders as a fixed label.
 */
package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@Deprecated("Replaced with unfurls")
@ApiSerializable
data class ProfileLinkPreview(val profile: Ref<TD_MemberProfile>) : Attachment, LinkIdentity by ProfileLinkIdentity(profile.id) {
    override fun asText(): String = "📎 Profile"
}
