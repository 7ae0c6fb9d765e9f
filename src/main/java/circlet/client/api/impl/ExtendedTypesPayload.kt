package circlet.client.api.impl

import circlet.platform.api.customFields.ExtendedTypeScopeType
import runtime.json.JsonBuilderContext

/**
 * Writes a request body with one key, scope, which is still written when the scope type is null.
 */
internal class ExtendedTypesPayload(private val proxy: CustomFieldsServiceProxy,
                                    private val scope: ExtendedTypeScopeType?) : (JsonBuilderContext) -> Unit { 
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
         // the scope type is written directly as a value, not as a nested object
         jsonObjectNode.putValue("scope"){val _ctx = this; scope?.let{jsonify_ExtendedTypeScopeType(it, _ctx, proxy.__service.registry)}}
    }
}
