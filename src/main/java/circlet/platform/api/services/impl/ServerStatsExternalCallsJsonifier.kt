/*
 * Writes the external API call statistics of a ServerStats as a JSON array, one element per stat,
 * each serialized by jsonify_ExternalAPICallStat.
 */
package circlet.platform.api.services.impl

import circlet.platform.api.ServerStats
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class ServerStatsExternalCallsJsonifier(
    private val serverStats: ServerStats,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(builder: JsonArrayBuilderContext) {
        // The list is read when invoke runs, not at construction, so each call reflects its
        // contents at that moment.
        serverStats.externalCalls.forEach { stat ->
            builder.pushValue {
                value {
                    stat.jsonify_ExternalAPICallStat(this, registry)
                }
            }
        }
    }
}
