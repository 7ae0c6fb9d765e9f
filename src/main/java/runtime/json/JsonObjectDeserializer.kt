/*
 * Reads a JsonObject by parsing the current JSON value into a tree and wrapping that tree.
 */
package runtime.json

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer

internal object JsonObjectDeserializer : StdDeserializer<JsonObject>(JsonObject::class.java) {
    override fun deserialize(
        parser: JsonParser,
        ctxt: DeserializationContext
    ): JsonObject {
        // The tree is taken as an ObjectNode, so input that is not an object fails with a cast
        // error.
        return JsonObjectWrapper(parser.codec.readTree(parser))
    }
}
