/*
 * Serializes a ProjectHitDetails by handing it, the builder context and the serialization registry
 * unchanged to jsonify_ProjectHitDetails, which fills ctx.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectHitDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object ProjectHitDetailsJsonifier {
    operator fun invoke(arg: ProjectHitDetails, ctx: JsonBuilderContext, serializationRegistry: ExtendableSerializationRegistry): Unit =
        jsonify_ProjectHitDetails(arg, ctx, serializationRegistry)
}
