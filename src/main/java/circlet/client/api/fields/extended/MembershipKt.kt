package circlet.client.api.fields.extended

import circlet.client.api.TD_Membership
import circlet.platform.api.customFields.ExtendedType

/**
 * Ties team memberships to the extended type key "memb".
 */
val membershipExtendedType: ExtendedType = ExtendedType("memb", "Memberships", TD_Membership::class.simpleName)
