/*
 * Serializes an AllChannelsListEntry by handing the value, builder and registry straight to
 * jsonify_AllChannelsListEntry.
 */
package circlet.client.api.impl

import circlet.client.api.AllChannelsListEntry
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * As an object with no fields, it holds no state, and one shared instance serves every call.
 */
internal object AllChannelsListEntrySerializer : Function3<AllChannelsListEntry, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(value: AllChannelsListEntry, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_AllChannelsListEntry(value, builder, registry)
    }
}
