/*
 * Invoked with a JSON array builder, it appends each SSH key from the list as its own element,
 * keeping list order; an empty list appends nothing.
 */
package circlet.client.api.impl

import circlet.client.api.apps.ES_SshKey
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

private class EsSshKeyListWriter(
    private val list: List<ES_SshKey>,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(array: JsonArrayBuilderContext) {
        list.forEach { element ->
            array.pushValue {
                value {
                    // The registry given at construction goes to every element's serialization
                    // call.
                    jsonify_ES_SshKey(element, this, registry)
                }
            }
        }
    }

}
