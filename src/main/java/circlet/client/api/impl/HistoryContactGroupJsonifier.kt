/*
 * Wraps jsonify_HistoryContactGroup in a private singleton implementing the three-argument
 * function type, so it can be passed as a value.
 */
package circlet.client.api.impl

import circlet.client.api.HistoryContactGroup
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

private object HistoryContactGroupJsonifier : (HistoryContactGroup, JsonBuilderContext, ExtendableSerializationRegistry)->Unit {

    /**
     * Forwards all arguments unchanged, so any change in behaviour belongs in the delegate.
     */
    override fun invoke(item: circlet.client.api.HistoryContactGroup, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_HistoryContactGroup(item, builder, registry)
    }
}
