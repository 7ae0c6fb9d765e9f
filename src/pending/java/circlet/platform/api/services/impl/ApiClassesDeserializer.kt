package circlet.platform.api.services.impl

import circlet.platform.api.AccessRecord
import circlet.platform.api.Packet
import circlet.platform.api.oauth.TokenInfo
import circlet.platform.api.serialization.ExtendableSerializationRegistry

/**
 * Maps each listed API class to its parse and jsonify functions in the given registry, so both
 * directions stay paired per class.
 */
class ApiClassesDeserializer(val registry: ExtendableSerializationRegistry) {
    fun registerDeserializers() {
        registry.register(AccessRecord::class) { json, context -> parse_AccessRecord(json, context) }
        registry.register(Packet::class) { json, context -> parse_Packet(json, context) }
        registry.register(TokenInfo::class) { json, context -> parse_TokenInfo(json, context) }

        // Each serializer lambda uses its receiver as the object to write.
        registry.registerSerializer(AccessRecord::class) { __builder, __registry -> jsonify_AccessRecord(this, __builder, __registry) }
        registry.registerSerializer(Packet::class) { __builder, __registry -> jsonify_Packet(this, __builder, __registry) }
        registry.registerSerializer(TokenInfo::class) { __builder, __registry -> jsonify_TokenInfo(this, __builder, __registry) }
    }
}
