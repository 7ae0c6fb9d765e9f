/*
 * Open item content that references one member profile.
 */
package circlet.client.api.td

import circlet.client.api.M2ItemContentDetails
import circlet.client.api.TD_MemberProfile
import circlet.platform.api.Ref

open class M2MemberContent(val member: Ref<TD_MemberProfile>) : M2ItemContentDetails
