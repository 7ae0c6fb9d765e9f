/*
 * Each override turns its arguments into a JSON object payload and sends it to the shared
 * ApiService under the service name "Memberships" and the method's own name. Most payloads are
 * built by separate payload classes passed to jsonObjectNode, and those that serialise profile
 * identifiers or custom fields receive this proxy so they can reach __service.registry. Calls with
 * no result go through makeCall, while calls returning a Ref or Batch use makeCallNotNull with a
 * parser lambda for the response JSON. The init block registers a version string when the proxy is
 * constructed.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_Membership
import circlet.client.api.td.Memberships
import circlet.platform.api.JodaDateTime
import circlet.platform.api.KOption
import circlet.platform.api.Ref
import circlet.platform.client.ApiService
import runtime.batch.Batch
import runtime.batch.BatchInfo
import runtime.json.jsonObjectNode

internal class MembershipsProxy(public val __service: ApiService) : Memberships {
    /**
     * Builds its payload inline rather than with a payload class: membershipRequestIds becomes a
     * JSON array in array order (an empty array gives an empty JSON array), then approved is added
     * as a boolean.
     */
    override suspend fun approveMembershipRequests(membershipRequestIds: Array<String>, approved: Boolean) {
        val _payload = jsonObjectNode {
            putArray("membershipRequestIds") {
                membershipRequestIds.forEach { push(it) }
            }
            put("approved", approved)
        }
        // No parser is passed, so nothing is read from the response.
        __service.makeCall("Memberships", "approveMembershipRequests", _payload, true)
    }

    override suspend fun createMembership(
        member: ProfileIdentifier,
        teamId: String,
        roleId: String,
        lead: Boolean,
        manager: ProfileIdentifier?,
        activeSince: JodaDateTime?,
        activeTill: JodaDateTime?,
        previousMembershipId: String?,
        requiresApproval: Boolean,
        customFieldValues: kotlin.collections.List<circlet.client.api.fields.CustomFieldInputValue>?,
    ): Ref<TD_Membership> {
        // The payload class gets this proxy plus all ten arguments in declaration order; its
        // member, manager and custom field writers reach the registry through that proxy.
        val _payload = jsonObjectNode(MembershipsProxyCreateMembershipPayload(this, member, teamId, roleId, lead, manager, activeSince, activeTill, previousMembershipId, requiresApproval, customFieldValues))
        return __service.makeCallNotNull("Memberships", "createMembership", _payload, true) { jsonValue, jsonContext -> parse_Ref_TD_Membership(jsonValue, jsonContext) }
    }

    override suspend fun deleteMembership(membershipId: String, delete: Boolean) {
        val _payload = jsonObjectNode(MembershipsProxyDeleteMembershipPayload(membershipId, delete))
        __service.makeCall("Memberships", "deleteMembership", _payload, true)
    }

    override suspend fun deleteMembershipRequest(membershipRequestId: String): Ref<TD_Membership> {
        val _payload = jsonObjectNode(MembershipsProxyDeleteMembershipRequestPayload(membershipRequestId))
        // Deleting a request still yields a membership Ref, parsed the same way as the result of
        // createMembership.
        return __service.makeCallNotNull("Memberships", "deleteMembershipRequest", _payload, true) { jsonValue, jsonContext -> parse_Ref_TD_Membership(jsonValue, jsonContext) }
    }

    override suspend fun managerCandidates(
        batchInfo: BatchInfo,
        term: String,
        teamId: String?,
        excludedMemberId: String?,
    ): Batch<Ref<TD_MemberProfile>> {
        // term, teamId and excludedMemberId are passed to the payload unchanged, nullable filters
        // included, together with batchInfo and this proxy.
        val _payload = jsonObjectNode(MembershipsProxyManagerCandidatesPayload(this, batchInfo, term, teamId, excludedMemberId))
        // Batch results are read by a parser class specific to each method, while single
        // membership Refs share parse_Ref_TD_Membership.
        return __service.makeCallNotNull("Memberships", "managerCandidates", _payload, true) { jsonValue, jsonContext -> MembershipsProxyManagerCandidatesParser(jsonValue, jsonContext) }
    }

    override suspend fun membershipRequests(
        batchInfo: BatchInfo,
        teamId: String?,
        direct: Boolean?,
    ): Batch<kotlin.Pair<Ref<TD_MemberProfile>, Ref<TD_Membership>>> {
        val _payload = jsonObjectNode(MembershipsProxyMembershipRequestsPayload(this, batchInfo, teamId, direct))
        // Each batch element is a pair of a member profile Ref and a membership Ref, as decoded by
        // MembershipsProxyMembershipRequestsParser.
        return __service.makeCallNotNull("Memberships", "membershipRequests", _payload, true) { jsonValue, jsonContext -> MembershipsProxyMembershipRequestsParser(jsonValue, jsonContext) }
    }

    override suspend fun memberships(
        batchInfo: BatchInfo,
        profiles: kotlin.collections.List<circlet.client.api.ProfileIdentifier>?,
        teams: kotlin.collections.List<String>?,
        directTeams: Boolean,
        roles: kotlin.collections.List<String>?,
        directRoles: Boolean,
        since: JodaDateTime?,
        till: JodaDateTime?,
        requiresApproval: Boolean?,
        withArchived: Boolean,
    ): Batch<Ref<TD_Membership>> {
        // All ten filter arguments, null lists and dates included, are handed unchanged to
        // MembershipsPayloadBuilder along with this proxy.
        val _payload = jsonObjectNode(MembershipsPayloadBuilder(this, batchInfo, profiles, teams, directTeams, roles, directRoles, since, till, requiresApproval, withArchived))
        return __service.makeCallNotNull("Memberships", "memberships", _payload, true) { jsonValue, jsonContext -> MembershipsProxyMembershipsParser(jsonValue, jsonContext) }
    }

    override suspend fun requestMembershipRevoke(membershipId: String, till: JodaDateTime) {
        // Here till is required, whereas revokeMembership below accepts a null till; each uses its
        // own payload class.
        val _payload = jsonObjectNode(MembershipRevokeRequestPayload(membershipId, till))
        __service.makeCall("Memberships", "requestMembershipRevoke", _payload, true)
    }

    override suspend fun revokeMembership(membershipId: String, till: JodaDateTime?) {
        val _payload = jsonObjectNode(MembershipRevokePayload(membershipId, till))
        __service.makeCall("Memberships", "revokeMembership", _payload, true)
    }

    override suspend fun updateMembership(
        membershipId: String,
        teamId: String?,
        roleId: String?,
        lead: Boolean?,
        manager: KOption<ProfileIdentifier?>,
        activeSince: KOption<JodaDateTime?>,
        activeTill: KOption<JodaDateTime?>,
        requiresApproval: Boolean,
        customFieldValues: kotlin.collections.List<circlet.client.api.fields.CustomFieldInputValue>?,
    ): Ref<TD_Membership> {
        // manager and the active dates arrive wrapped in KOption while teamId, roleId and lead are
        // plain nullables; both kinds pass unchanged to UpdateMembershipPayload, which decides how
        // each is written.
        val _payload = jsonObjectNode(UpdateMembershipPayload(this, membershipId, teamId, roleId, lead, manager, activeSince, activeTill, requiresApproval, customFieldValues))
        return __service.makeCallNotNull("Memberships", "updateMembership", _payload, true) { jsonValue, jsonContext -> parse_Ref_TD_Membership(jsonValue, jsonContext) }
    }

    override suspend fun updateMembershipRequest(membershipRequestId: String, approved: Boolean) {
        val _payload = jsonObjectNode(UpdateMembershipRequestPayload(membershipRequestId, approved))
        __service.makeCall("Memberships", "updateMembershipRequest", _payload, true)
    }

    init {
        // Runs once per proxy instance at construction, so the version is registered with
        // __service before any Memberships call goes out through this proxy.
        __service.registerVersion("Memberships", "9191edb85e71f90c1a4f707db12f1f8a05814d8c")
    }
}
