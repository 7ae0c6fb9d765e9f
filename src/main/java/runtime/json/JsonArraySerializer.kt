/*
 * Jackson serializer that writes a JsonArray as the tree its node() returns, so it comes out as
 * ordinary JSON.
 */
package runtime.json

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.ser.std.StdSerializer

internal object JsonArraySerializer : StdSerializer<JsonArray>(JsonArray::class.java) {
    override fun serialize(value: JsonArray, gen: JsonGenerator, provider: SerializerProvider) {
        gen.writeTree(value.node())
    }
}
