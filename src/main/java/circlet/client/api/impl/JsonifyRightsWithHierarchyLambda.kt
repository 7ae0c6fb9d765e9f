/*
 * Turns hierarchy.deps, rather than a rights list, into a JSON array with one pushed value per
 * entry, in order, each built by jsonify_DTO_RightsDeps with the shared registry.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_RightsWithHierarchy
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyRightsWithHierarchyLambda(
    private val hierarchy: DTO_RightsWithHierarchy, 
    private val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext, Unit> {
    
    override fun invoke(it: JsonArrayBuilderContext) {
        
        // An empty deps list pushes nothing.
        hierarchy.deps.forEach { token ->
            it.pushValue {
                value {
                    jsonify_DTO_RightsDeps(token, this, registry)
                }
            }
        }
        
    }
}
