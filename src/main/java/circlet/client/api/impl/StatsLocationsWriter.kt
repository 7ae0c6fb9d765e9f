/*
 * Writes the stats location pairs into a JSON array. It pushes one StatsLocationWriter per pair,
 * in list order, and each one takes the registry from this writer.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Stats
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class StatsLocationsWriter(val stats: TD_Stats,
                                    val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(p: JsonArrayBuilderContext) {
        stats.locations.forEach { pair ->
            p.pushValue(StatsLocationWriter(pair, this, p))
        }
    }
}
