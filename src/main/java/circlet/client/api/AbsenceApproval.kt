/*
 * Immutable approval decision on an absence, recording who made it and when, with a readable
 * toString.
 */
package circlet.client.api

import circlet.platform.api.KDateTime
import circlet.platform.api.Ref

class AbsenceApproval(
    val approved: Boolean,
    val approvedBy: Ref<TD_MemberProfile>,
    val approvedAt: KDateTime
) {
    override fun toString() : String =
        "[approved ${approved} by $approvedBy at $approvedAt]"
}
