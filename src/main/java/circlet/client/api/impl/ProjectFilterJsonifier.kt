/*
 * Writes a ProjectFilter into the given JSON builder context through jsonify_ProjectFilter; the
 * result is Unit, so the output exists only in ctx.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectFilter
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object ProjectFilterJsonifier {
    operator fun invoke(arg: ProjectFilter, ctx: JsonBuilderContext, serializationRegistry: ExtendableSerializationRegistry): Unit =
        jsonify_ProjectFilter(arg, ctx, serializationRegistry)
}
