/*
 * Writes one menu id into the value builder it is invoked with, delegating to jsonify_HA_MenuId
 * and taking the registry from the outer HaModelMenuIdsWriter it holds.
 */
package circlet.client.api.impl

import circlet.platform.api.httpApi.HA_MenuId
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

@Suppress("UNUSED_PARAMETER")
internal class HaModelMenuIdJsonifier(val id: HA_MenuId,
                                         val outer: HaModelMenuIdsWriter,
                val context: JsonArrayBuilderContext) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(it: JsonValueBuilderContext): Unit {
        it.value({
            jsonify_HA_MenuId(id, this, outer.registry)
        })
    }
}
