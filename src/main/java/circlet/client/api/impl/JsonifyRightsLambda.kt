/*
 * Pushes each entry of rights.rights onto a JSON array, in order, each built by jsonify_DTO_Right
 * with the held registry.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_Rights
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyRightsLambda(
    private val rights: DTO_Rights, 
    private val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext, Unit> {
    
    override fun invoke(it: JsonArrayBuilderContext) {

        rights.rights.forEach { token ->
            it.pushValue {
                value {
                    // Passing the element's value builder means the output is written inside this
                    // array slot.
                    jsonify_DTO_Right(token, this, registry)
                }
            }
        }
        
    }
}
