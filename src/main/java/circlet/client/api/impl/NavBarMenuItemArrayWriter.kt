/*
 * Writes NavBarMenuItem items into a JSON array builder, one pushed element per item, in list
 * order, sharing a single registry.
 */
package circlet.client.api.impl

import circlet.client.api.NavBarMenuItem
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class NavBarMenuItemArrayWriter(private val items: List<NavBarMenuItem>, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arr: JsonArrayBuilderContext) {
        for (item in items) {
            arr.pushValue { val value = this;
                // Each element's content is produced inside its value block by
                // jsonify_NavBarMenuItem.
                value.value { jsonify_NavBarMenuItem(item, this, registry) }
            }
        }
    }
}
