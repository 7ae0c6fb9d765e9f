/*
 * Exposes jsonify_GoToEverythingContactData as a singleton Function3, letting function-typed
 * serializer slots write a GoToEverythingContactData into a JSON builder.
 */
package circlet.client.api.impl

import circlet.client.api.GoToEverythingContactData
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

public object GoToEverythingContactDataSerializer : Function3<GoToEverythingContactData, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    public override fun invoke(
        value: GoToEverythingContactData,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) {
        // The contact data's JSON lands in builder as a side effect, and registry is forwarded to
        // the delegate unchanged.
        jsonify_GoToEverythingContactData(value, builder, registry)
    }
}
