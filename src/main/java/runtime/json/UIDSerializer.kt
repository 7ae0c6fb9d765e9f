/*
 * Writes a UID as a plain JSON string holding its id, matching what UIDDeserializer reads back,
 * and passes a null id on to writeString.
 */
package runtime.json

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.ser.std.StdScalarSerializer
import libraries.io.random.UID

object UIDSerializer : StdScalarSerializer<UID>(UID::class.java) {
    override fun serialize(value: UID?, gen: JsonGenerator, provider: SerializerProvider) {
        jackson.serializerProvider
        gen.writeString(value?.id)
    }
}
