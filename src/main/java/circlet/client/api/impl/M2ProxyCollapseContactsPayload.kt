/*
 * Serializes an optional CollapseContacts under the collapse key, using the proxy's service
 * registry for the nested jsonify call.
 */
package circlet.client.api.impl

import circlet.client.api.CollapseContacts
import runtime.json.JsonBuilderContext

internal class M2ProxyCollapseContactsPayload(
    private val proxy: M2Proxy,
    private val collapse: CollapseContacts?
) : (JsonBuilderContext) -> Unit {
    override
    fun invoke(builder: JsonBuilderContext) {
        builder.putValue("collapse") {
            // When collapse is null, the value block writes nothing.
            if (collapse != null) {
                jsonify_CollapseContacts(collapse, this, proxy.__service.registry)
            }
        }
    }

}
