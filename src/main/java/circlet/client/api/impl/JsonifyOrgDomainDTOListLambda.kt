/*
 * Acts as a function that fills a JSON array builder with one element per OrgDomainDTO, keeping
 * list order.
 */
package circlet.client.api.impl

import circlet.client.api.OrgDomainDTO
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

class JsonifyOrgDomainDTOListLambda(private val list : List<OrgDomainDTO>, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arr: JsonArrayBuilderContext) {
        for (el in list) {
            // Each element's content comes from jsonify_OrgDomainDTO with the same registry; an
            // empty list pushes nothing.
            arr.pushValue {
                value {
                    jsonify_OrgDomainDTO(el, this, registry)
                }
            }
        }
    }
}
