/*
 * Computes once, from the workspace's current member and permissions, fixed flags describing what
 * that member may do with one absence and its approval state.
 */
package circlet.absences

import circlet.client.api.AbsenceApproval
import circlet.client.api.AbsenceRecord
import circlet.client.api.TD_MemberProfile
import circlet.common.permissions.ApproveAbsences
import circlet.common.permissions.ViewAbsenceReason
import circlet.platform.client.resolve
import circlet.workspaces.Workspace

class AbsencePermissionVm(workspace: Workspace, absence: AbsenceRecord) {
    private val me: TD_MemberProfile = workspace.me.value
    val approvalRequired: Boolean
    val canApprove: Boolean
    val canViewApprove: Boolean
    val approval: AbsenceApproval? = absence.approval
    val approved: Boolean
    val approvedByOtherLead: Boolean

    init {
        // False when the absence has no reason or its reason needs no approval.
        approvalRequired = absence
            .reason?.resolve()
            ?.approvalRequired == true

        // A member can never approve their own absence, even when they hold ApproveAbsences.
        canApprove = workspace.permissions
            .hasPermission(absence.member.resolve(), ApproveAbsences, false)
                && absence.member.resolve().id != me.id
        // Passes true as the last argument only when the absence is the viewer's own.
        canViewApprove = workspace.permissions
            .hasPermission(absence.member.resolve(), ViewAbsenceReason, me.id == absence.member.resolve().id)

        approved = approval?.approved ?: false
        approvedByOtherLead = approval != null && approval.approved && approval.approvedBy.resolve().id != me.id
    }
}
