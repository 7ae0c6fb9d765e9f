/*
 * Serialises group.rights into the current JSON array with one pushed value per entry, in order,
 * each built by jsonify_DTO_Right using the shared registry.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_RightsGroup
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyRightsGroupLambda(
    private val group: DTO_RightsGroup, 
    private val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext, Unit> {
    
    override fun invoke(it: JsonArrayBuilderContext) {
        
        // If there are no entries, no values are pushed.
        group.rights.forEach { token ->
            it.pushValue { 
                value { 
                    jsonify_DTO_Right(token, this, registry) 
                } 
            }
        }
    }
}
