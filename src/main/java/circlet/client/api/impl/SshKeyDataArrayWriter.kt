/*
 * Fills a JSON array builder with one entry per SshKeyData in the held list, keeping the list's
 * order.
 */
package circlet.client.api.impl

import circlet.client.api.SshKeyData
import circlet.platform.api.serialization.ExtendableSerializationRegistry

private class SshKeyDataArrayWriter(private val list : List<SshKeyData>, private val extendableRegistry : ExtendableSerializationRegistry) : (runtime.json.JsonArrayBuilderContext) -> Unit {
    override fun invoke(it : runtime.json.JsonArrayBuilderContext) {
        for (v in list) {
            it.pushValue {
                // The value block gives jsonify_SshKeyData the context that receives this single
                // element's JSON.
                value {
                    jsonify_SshKeyData(v, this, extendableRegistry)
                }
            }
        }
    }
}
