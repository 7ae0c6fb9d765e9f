/*
 * Checks mention completion against a signed-in StandInWorkspace. The first test checks that
 * typing @ma offers three members, in a fixed order and with their serialized mention forms. The
 * second checks that a message holding a channel link survives conversion to editable text and
 * back. Each test closes its StandInWorkspace through use, and sign-in and waits are bounded by 30
 * second timeouts.
 */
package circlet.completion

import circlet.completion.mentions.MentionsCompletion
import circlet.gotoEverything.StandInWorkspace
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import runtime.reactive.awaitValue
import runtime.reactive.mutableProperty
import runtime.ui
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class MentionsCompletionTest {
    @Test
    fun `the mention completion offers the members matching the typed name, best match first, as profile mentions`() = runBlocking {
        StandInWorkspace().use { standIn ->
            val workspace = withTimeout(30_000) { standIn.signIn() }
            val completion = MentionsCompletion(workspace, true)
            // The typed text must open the popup before any items are requested.
            assertTrue(completion.showPopup("@ma"))
            val offered = withTimeout(30_000) {
                withContext(ui) {
                    // The filter for the typed text is wrapped in a property and handed to items
                    // on the UI context.
                    val items = completion.items(standIn.lifetime, null, mutableProperty(completion.filter("@ma")))
                    // Suspends until the list holds three items, then returns them.
                    items.elements.awaitValue(standIn.lifetime) { it.size == 3 }
                }
            }
            assertEquals(listOf("Mabel Stone", "Jacob Marlow", "Thomas Hill"), offered.map { it.text })
            // Each server view lists the id, the username, p and the display name, in that order.
            assertEquals(listOf("@{c3,mabel,p,Mabel Stone}", "@{c2,jacob,p,Jacob Marlow}", "@{c4,thomas,p,Thomas Hill}"),
                offered.map { completion.data(it)?.serverView })
        }
    }

    @Test
    fun `a message with a channel reference, taken into the input and sent back, keeps its reference`() = runBlocking {
        StandInWorkspace().use { standIn ->
            val workspace = withTimeout(30_000) { standIn.signIn() }
            val message = """see [\#coffee](/im/group/c6) today"""
            val completion = workspace.completion
            // The editable form shows the channel as a hash and its name, without the escape or
            // the link target.
            assertEquals("see #coffee today", completion.editable(message))
            // The cache built from the original message restores the link when it decorates the
            // editable text.
            assertEquals(message, completion.getCache(message).decorate(completion.editable(message)))
        }
    }
}
