/*
 * Exposes jsonify_ProjectMenuActionContext as a singleton three-argument function value that
 * returns Unit, so it can be passed wherever such a function is expected.
 */
package circlet.client.api.impl

import circlet.client.api.mc.ProjectMenuActionContext
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import kotlin.Function3
import kotlin.Unit

internal object ProjectMenuActionContextSerializer : Function3<ProjectMenuActionContext, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Forwards all three arguments unchanged to jsonify_ProjectMenuActionContext.
     */
    override operator fun invoke(it: ProjectMenuActionContext, ctx: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_ProjectMenuActionContext(it, ctx, registry)
}
