/*
 * Writes a request body with a single non-null roleId field.
 */
package circlet.client.api.impl

import kotlin.jvm.functions.Function1
import runtime.json.JsonBuilderContext

internal class ResetRoleRightsToDefaultPayload(val roleId: String) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(builder: JsonBuilderContext) {
        builder.put("roleId", roleId)
    }
}
