/*
 * Turns a JSON element into DTO_Rights by passing it and the call context to parse_DTO_Rights; a
 * stateless singleton used as a parser function.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_Rights
import circlet.platform.api.CallContext
import kotlin.jvm.functions.Function2
import runtime.json.JsonElement

internal object PermissionsRightsParser : Function2<JsonElement, CallContext, DTO_Rights> {
    override fun invoke(json: JsonElement, context: CallContext): DTO_Rights {
        return parse_DTO_Rights(json, context)
    }
}
