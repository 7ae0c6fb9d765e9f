/*
 * Turns the database query statistics of a ServerStats into JSON array elements, one per stat, in
 * the order dbQueries yields them.
 */
package circlet.platform.api.services.impl

import circlet.platform.api.ServerStats
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class ServerStatsDbQueriesJsonifier(
    private val serverStats: ServerStats,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(builder: JsonArrayBuilderContext) {
        serverStats.dbQueries.forEach { stat ->
            builder.pushValue {
                value {
                    // Each stat writes itself into the value opened by pushValue, using the same
                    // registry for every element.
                    stat.jsonify_DBQueryStat(this, registry)
                }
            }
        }
    }
}
