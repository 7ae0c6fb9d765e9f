/*
 * Wraps parse_DefaultContactGroup as a stateless Function2 object that turns a JsonElement plus
 * CallContext into a DefaultContactGroup by passing both straight through.
 */
package circlet.client.api.impl

import circlet.client.api.DefaultContactGroup
import circlet.platform.api.CallContext
import kotlin.jvm.functions.Function2
import runtime.json.JsonElement

internal object DefaultContactGroupParser : Function2<JsonElement, CallContext, DefaultContactGroup> {
    override fun invoke(json: JsonElement, context: CallContext): DefaultContactGroup = parse_DefaultContactGroup(json, context)
}
