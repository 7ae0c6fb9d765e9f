/*
 * Writes one AllChannelsListEntry as a single JSON array value.
 * BatchAllChannelsListEntryJsonLambda creates one per batch element and supplies the serialization
 * registry through outer.
 */
package circlet.client.api.impl

import circlet.client.api.AllChannelsListEntry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class AllChannelsListEntryJsonLambda(val entry: AllChannelsListEntry, val outer: BatchAllChannelsListEntryJsonLambda, val context: JsonArrayBuilderContext) : (JsonValueBuilderContext) -> Unit {

    override fun invoke(context: JsonValueBuilderContext) {

        context.value {
            jsonify_AllChannelsListEntry(entry, this, outer.registry)
        }
    }

}
