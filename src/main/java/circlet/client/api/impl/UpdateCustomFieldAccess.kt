/*
 * Writes access into the given JSON value context through jsonify_AccessType and the registry
 * reached via payload.proxy; a null access leaves the context untouched.
 */
package circlet.client.api.impl

import circlet.client.api.fields.AccessType
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class UpdateCustomFieldAccess(
    val access: AccessType?,
    val payload: UpdateCustomFieldPayload,
    val jsonObjectNode: JsonBuilderContext
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueContext: JsonValueBuilderContext) {
        if (access != null) jsonify_AccessType(access, valueContext, payload.proxy.__service.registry)
    }
}
