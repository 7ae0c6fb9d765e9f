/*
 * Writes a list of SSLKeystore items as a JSON array: invoking this writer on an array builder
 * pushes one value per element, in list order.
 */
package circlet.client.api.impl

import circlet.client.api.SSLKeystore
import circlet.platform.api.serialization.ExtendableSerializationRegistry

private class SSLKeystoreArrayWriter(private val list : List<SSLKeystore>, private val extendableRegistry : ExtendableSerializationRegistry) : (runtime.json.JsonArrayBuilderContext) -> Unit {
    override fun invoke(it : runtime.json.JsonArrayBuilderContext) {
        // An empty list pushes nothing onto the builder.
        for (v in list) {
            it.pushValue {
                value {
                    jsonify_SSLKeystore(v, this, extendableRegistry)
                }
            }
        }
    }
}
