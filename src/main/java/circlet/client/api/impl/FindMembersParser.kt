package circlet.client.api.impl

import circlet.client.api.ProjectTeamMemberRecord
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.batch.Batch
import runtime.json.JsonElement

/** Parses the response of findMembers into a batch of member records. */
private object FindMembersParser : (JsonElement, CallContext) -> Batch<Ref<ProjectTeamMemberRecord>> {
    /**
     * Parses the whole batch with parse_Batch_Ref_ProjectTeamMemberRecord, forwarding the call
     * context unchanged.
     */
    override fun invoke(json: JsonElement, context: CallContext): Batch<Ref<ProjectTeamMemberRecord>> = parse_Batch_Ref_ProjectTeamMemberRecord(json, context)
}
