package runtime.json

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.ser.std.StdSerializer

internal object JsonObjectSerializer : StdSerializer<JsonObject>(JsonObject::class.java) {
    /**
     * writeRawValue copies text unchecked, so serialized must already be valid JSON.
     */
    override fun serialize(value: JsonObject, gen: JsonGenerator, provider: SerializerProvider) {
        // Already serialized text is written as is, a wrapped tree is written node by node.
        when (value) {
            is RawJsonObject -> gen.writeRawValue(value.serialized)
            else -> gen.writeTree(value.node())
        }
    }
}
