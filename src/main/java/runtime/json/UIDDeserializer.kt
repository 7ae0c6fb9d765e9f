/*
 * Turns a JSON string into a UID by passing the text to the UID constructor, and a null string
 * yields null.
 */
package runtime.json

import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.FromStringDeserializer
import libraries.io.random.UID

object UIDDeserializer : FromStringDeserializer<UID>(UID::class.java) {

    override fun _deserialize(value: String?, ctxt: DeserializationContext?): UID? =
        value?.let { UID(it) }
}
