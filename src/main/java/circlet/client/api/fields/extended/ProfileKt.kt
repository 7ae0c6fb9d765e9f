/*
 * Defines the extended custom-field type for member profiles, keyed by "ppl" and carrying the
 * simple class name of TD_MemberProfile.
 */
package circlet.client.api.fields.extended

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.customFields.ExtendedType

val profileExtendedType: ExtendedType = ExtendedType("ppl", "Member profiles", TD_MemberProfile::class.simpleName)
