/*
 * Provides jsonify_ChannelPreferences2 as a singleton Function3, so code can store it and call it
 * like a lambda.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelPreferences2
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object ChannelPreferences2Registration :
        Function3<ChannelPreferences2, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Forwards value, builder and registry as received.
     */
    override fun invoke(
        value: ChannelPreferences2,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) =
        jsonify_ChannelPreferences2(value, builder, registry)
}
