/*
 * Fills a single JSON value with the project of an AddMemberProfilePayload, serialized through
 * that payload's proxy registry; the value block stays empty when the project is null.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class AddMemberProfileProjectValue(val payload: AddMemberProfilePayload): kotlin.Function1<JsonValueBuilderContext,
    kotlin.Unit> {
    override fun invoke(receiver: JsonValueBuilderContext) {
        receiver.value {
            if (payload.project!=null) {
                jsonify_ProjectIdentifier(payload.project, this, payload.proxy.__service.registry)
            }
        }
    }
}
