package circlet.code.api.impl

import runtime.json.JsonValueBuilderContext

/**
 * Writes only the project value for a ApprovalRuleCountersPayload, reading its project and
 * proxy.
 */
internal class GetApprovalRuleCountersPayloadProject(
    private val payload: ApprovalRuleCountersPayload
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueContext: JsonValueBuilderContext) {
        // A null project leaves this value block empty instead of skipping the key.
        valueContext.value {
            if (payload.project != null) {
                payload.project.jsonify_ProjectIdentifier(this, payload.proxy.__service.registry)
            }
        }
    }
}
