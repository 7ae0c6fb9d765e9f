/*
 * Checks summarizePreview on three kinds of input. Entries of one kind give that kind's plural,
 * and mixed or null entries give the generic attachments label. An empty list gives null.
 */
package circlet.client.api

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class M2Test {
    @Test
    fun lastMessagePreviewNamesOneKindAndFallsBackForMixedKinds() {
        assertEquals("🖼 Images", listOf("🖼 Image", "🖼 Image").summarizePreview())
        assertEquals("📎 Attachments", listOf("🖼 Image", null).summarizePreview())
        assertNull(emptyList<String?>().summarizePreview())
    }
}
