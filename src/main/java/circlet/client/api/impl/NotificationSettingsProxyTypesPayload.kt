/*
 * Payload writer that adds no fields, so the JSON object it fills stays empty.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal object NotificationSettingsProxyTypesPayload : Function1<JsonBuilderContext, Unit> {

    override fun invoke(it: JsonBuilderContext) {
    }
}
