/*
 * Builds a request body with no fields: invoke adds nothing, and one shared object serves every
 * call.
 */
package circlet.client.api.impl

import kotlin.jvm.functions.Function1
import runtime.json.JsonBuilderContext

internal object SettingsEmptyPayload : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
    }
}
