/*
 * Wraps jsonify_TD_Language in a singleton Function3, registered as serializer681 for TD_Language.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Language
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object RegisterTDLanguageSerializer : Function3<TD_Language, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Forwards its three arguments unchanged and in order, and returns Unit.
     */
    public override fun invoke(
        receiver: TD_Language,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ): Unit = jsonify_TD_Language(receiver, builder, registry)
}
