/*
 * Writes a ProjectSidebarItem to JSON; the invoke operator forwards its arguments to
 * jsonify_ProjectSidebarItem, and the result appears only in ctx.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectSidebarItem
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object ProjectSidebarItemJsonifier {
    operator fun invoke(arg: ProjectSidebarItem, ctx: JsonBuilderContext, serializationRegistry: ExtendableSerializationRegistry): Unit =
        jsonify_ProjectSidebarItem(arg, ctx, serializationRegistry)
}
