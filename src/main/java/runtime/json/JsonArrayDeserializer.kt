/*
 * Jackson deserializer that reads the JSON subtree at the parser's position and wraps it as a
 * JsonArray.
 */
package runtime.json

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer

internal object JsonArrayDeserializer: StdDeserializer<JsonArray>(JsonArray::class.java) {
    override fun deserialize(
        parser: JsonParser,
        ctxt: DeserializationContext
    ): JsonArray {
        // readTree consumes the whole subtree, leaving the parser after it.
        return JsonArrayWrapper(parser.codec.readTree(parser))
    }
}
