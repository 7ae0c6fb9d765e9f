/*
 * Binds AccessRecord, Packet and TokenInfo to JSON readers and writers in the shared registry, so
 * code holding that registry can convert these types in both directions. Nothing is bound until
 * registerDeserializers is called.
 */
package circlet.platform.api.services.impl

import circlet.platform.api.AccessRecord
import circlet.platform.api.Packet
import circlet.platform.api.oauth.TokenInfo
import circlet.platform.api.serialization.ExtendableSerializationRegistry

class ApiClassesDeserializer(val registry: ExtendableSerializationRegistry) {
    fun registerDeserializers() {
        // Each parser lambda gets the JSON node and the registry context and hands both to that
        // type's parse extension.
        registry.register(AccessRecord::class) { json, context -> json.parse_AccessRecord(context) }
        registry.register(Packet::class) { json, context -> json.parse_Packet(context) }
        registry.register(TokenInfo::class) { json, context -> json.parse_TokenInfo(context) }

        // Each serializer lambda writes the value it is given as its first parameter.
        registry.registerSerializer(AccessRecord::class) { value, __builder, __registry -> value.jsonify_AccessRecord(__builder, __registry) }
        registry.registerSerializer(Packet::class) { value, __builder, __registry -> value.jsonify_Packet(__builder, __registry) }
        registry.registerSerializer(TokenInfo::class) { value, __builder, __registry -> value.jsonify_TokenInfo(__builder, __registry) }
    }
}
