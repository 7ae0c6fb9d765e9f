package circlet.teams

import circlet.client.api.TD_Location
import circlet.client.api.TD_MemberProfile
import circlet.platform.api.Ref

/**
 * Shortcuts to the location and member referenced by the item's member location.
 */
val MapItem.location: Ref<TD_Location>
    get() = this.memberLocation.location

val MapItem.member: Ref<TD_MemberProfile>
    get() = this.memberLocation.member
