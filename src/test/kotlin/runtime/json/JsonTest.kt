/*
 * Builds one object with every builder form, parses its text back, and checks each field by its
 * type.
 */
package runtime.json

import kotlin.test.Test
import kotlin.test.assertEquals

class JsonTest {
    @Test
    fun builtObjectPrintsAndParsesBack() {
        val text = jsonObjectText {
            put("name", "alice")
            put("age", 42)
            put("address") { put("city", "Prague") }
            putArray("tags") { push("a"); push("b") }
            putValue("active") { value(true) }
        }

        val parsed = jsonElement(text).asObject()

        assertEquals("alice", parsed["name"]!!.asValue().stringValue())
        assertEquals(42, parsed["age"]!!.asValue().intValue())
        assertEquals("Prague", parsed["address"]!!.asObject().getString("city"))
        assertEquals(listOf("a", "b"), parsed["tags"]!!.asArray().elements().map { it.asValue().stringValue() })
        assertEquals(true, parsed["active"]!!.asValue().boolValue())
        // Equal text means that printing the parsed object keeps the keys in the order the builder
        // wrote them, with the same layout.
        assertEquals(text, parsed.text())
    }
}
