/*
 * Writes the pinned-contacts request body, which holds only an optional contact group serialized
 * through the proxy's service registry.
 */
package circlet.client.api.impl

import circlet.client.api.ContactGroup
import runtime.json.JsonBuilderContext

internal class M2ProxyPinnedContactsPayload(
    private val `proxy`: M2Proxy,
    private val group: ContactGroup?
) : Function1<JsonBuilderContext, Unit> {
    public override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // A null group skips the whole block, so no group key is written.
        group?.apply {
            jsonObjectNode.putValue("group") {
                this.value {
                    if (group != null) {
                        jsonify_ContactGroup(group, this, proxy.__service.registry)
                    }
                }
            }
        }
    }
}
