/*
 * Writes the stats role pairs into a JSON array. It pushes one StatsRoleWriter per pair, in list
 * order, and each one takes the registry from this writer.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Stats
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class StatsRolesWriter(val stats: TD_Stats,
                                val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(p: JsonArrayBuilderContext) {
        stats.roles.forEach { pair ->
            p.pushValue(StatsRoleWriter(pair, this, p))
        }
    }
}
