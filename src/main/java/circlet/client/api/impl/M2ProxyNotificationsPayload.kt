/*
 * Writes no fields, so this call's request JSON object stays empty.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal object M2ProxyNotificationsPayload : Function1<JsonBuilderContext, Unit> {
    public override fun invoke(jsonObjectNode: JsonBuilderContext) {
    }
}
