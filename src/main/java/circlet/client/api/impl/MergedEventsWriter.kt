/*
 * Writes a merged event's pairs into a JSON array. It pushes one MergedEventWriter per pair, in
 * list order, and each one reaches the registry through this writer.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MergedEvent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class MergedEventsWriter(val event: TD_MergedEvent,
                                  val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(p: JsonArrayBuilderContext) {
        event.events.forEach { pair ->
            p.pushValue(MergedEventWriter(pair, this, p))
        }
    }
}
