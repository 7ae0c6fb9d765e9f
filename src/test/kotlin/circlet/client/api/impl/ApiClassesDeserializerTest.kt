/*
 * Checks that, once ApiClassesDeserializer has registered its deserializers, a
 * PushNotificationPayload is read by its className field and written back to identical JSON.
 */
package circlet.client.api.impl

import circlet.client.push.PushChatChannelReadPayload
import circlet.platform.api.CallContextImpl
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.jsonElement
import runtime.json.jsonObjectNode
import runtime.json.text
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertIs

class ApiClassesDeserializerTest {
    /**
     * Registration happens on the registry here, before the context that reads through it is
     * built.
     */
    private val registry = ExtendableSerializationRegistry().also { ApiClassesDeserializer(it).registerDeserializers() }
    private val context = CallContextImpl(registry, null)

    @Test
    fun `a value of an interface type is read by its className and written back the same`() {
        // The className selects the concrete subclass, and the remaining key fills its field.
        val text = """{"className":"PushChatChannelReadPayload","contactKey":"channel:c-1"}"""
        val payload = parse_PushNotificationPayload(jsonElement(text), context)
        assertEquals("channel:c-1", assertIs<PushChatChannelReadPayload>(payload).contactKey)
        // Comparing exact text also checks key order and that no extra keys are written.
        assertEquals(text, jsonObjectNode { jsonify_PushNotificationPayload(payload, this, registry) }.text())
    }
}
