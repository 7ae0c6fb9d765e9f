/*
 * Supplies an empty request body for the time zone calls, since invoke writes no fields into the
 * builder.
 */
package circlet.client.api.impl

import kotlin.jvm.functions.Function1
import runtime.json.JsonBuilderContext

internal object TimezonesEmptyPayload : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
    }
}
