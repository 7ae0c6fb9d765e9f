/*
 * Writes one JSON array element per entry of rights.rights, in list order, building each element
 * through jsonify_DTO_ProfileRight with the same registry.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_ProfileRights
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyProfileRightsLambda(
    private val rights: DTO_ProfileRights, 
    private val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext, Unit> {
    
    override fun invoke(it: JsonArrayBuilderContext) {
        
        // An empty list pushes no values onto the array context.
        rights.rights.forEach { token ->
            it.pushValue { 
                value { 
                    jsonify_DTO_ProfileRight(token, this, registry)
                }
            }
        }
        
    }
}
