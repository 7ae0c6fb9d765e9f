/*
 * Fills a JSON array with one entry per element of stats.teams, each written by
 * jsonify_Pair_Ref_TD_Team_Int using the registry given at construction.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Stats
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyTdStatsTeams(private val stats: TD_Stats, private val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(array: JsonArrayBuilderContext) {
        // Entries follow iteration order, and with no teams the array stays empty.
        stats.teams.forEach { element ->
            array.pushValue { value { jsonify_Pair_Ref_TD_Team_Int(element, this, registry) } }
        }
    }
}
