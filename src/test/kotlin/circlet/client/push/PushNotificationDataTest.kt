/*
 * Checks reading push data maps. tryFindPushDataInfo parses the info entry's JSON into a title,
 * text and deeplink. Both readers return null, rather than failing, when the entry is missing or
 * its content is unusable.
 */
package circlet.client.push

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class PushNotificationDataTest {
    @Test
    fun `the info entry is read from the push data`() {
        val data = mapOf("info" to """{"title": "New message", "text": "Hi", "deeplink": "/im/group/1"}""")
        val info = data.tryFindPushDataInfo()!!
        assertEquals(listOf("New message", "Hi", "/im/group/1"), listOf(info.title, info.text, info.deeplink))
    }

    @Test
    fun `a missing entry or text that does not parse gives null`() {
        assertNull(emptyMap<String, String>().tryFindPushDataInfo())
        // Valid JSON that lacks the text field still gives null.
        assertNull(mapOf("info" to """{"title": "no text"}""").tryFindPushDataInfo())
        // The payload reader looks under the typed_payload key, and text that is not JSON gives
        // null.
        assertNull(mapOf("typed_payload" to "not json").tryFindPushDataPayload())
    }
}
