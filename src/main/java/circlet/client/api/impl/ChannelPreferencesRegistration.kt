/*
 * Wraps jsonify_ChannelPreferences in a singleton Function3 that can be used as a function value.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelPreferences
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object ChannelPreferencesRegistration :
        Function3<ChannelPreferences, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Delegates directly, and is separate from ChannelPreferences2Registration, which handles a
     * different type.
     */
    override fun invoke(value: ChannelPreferences, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) =
        jsonify_ChannelPreferences(value, builder, registry)
}
