package circlet.client.api.impl

import circlet.client.api.M2ChatReader
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * This object serializes: it writes an M2ChatReader into the
 * builder and returns nothing.
 */
internal object M2ChatReaderSerializer : Function3<M2ChatReader, JsonBuilderContext, ExtendableSerializationRegistry, kotlin.Unit> {
    operator override fun invoke(v: M2ChatReader, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): kotlin.Unit {
        // The block body ignores the delegate's result and returns Unit implicitly, as Kotlin does
        // for block bodies.
        jsonify_M2ChatReader(v, builder, registry)
    }
}
