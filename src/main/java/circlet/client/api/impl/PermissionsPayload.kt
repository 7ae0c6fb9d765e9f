/*
 * Writes a request body with a single member field, which may be null.
 */
package circlet.client.api.impl

import kotlin.jvm.functions.Function1
import runtime.json.JsonBuilderContext

internal class PermissionsPayload(val member: String?) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(builder: JsonBuilderContext) {
        builder.put("member", member)
    }
}
