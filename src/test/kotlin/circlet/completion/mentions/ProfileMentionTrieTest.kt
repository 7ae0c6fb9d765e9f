/*
 * Checks that ProfileMentionTrie finds a profile whose username matches its full name except for
 * case.
 */
package circlet.completion.mentions

import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_ProfileName
import kotlin.test.Test
import kotlin.test.assertEquals

class ProfileMentionTrieTest {
    @Test
    fun `a member whose username is the full name in another case is found and resolved`() {
        val trie = ProfileMentionTrie()
        trie.put(TD_MemberProfile("c9", "tester", TD_ProfileName("Tester", ""), true, null, null, null, emptyList(), false, false, null, null, null))
        // findAll returns each match with its inclusive character range, here 0..6 for the seven
        // characters of @Tester.
        assertEquals(listOf("@Tester" to 0..6), trie.findAll("@Tester, please look"))
        // Resolving by the lowercase username gives that profile's server view.
        assertEquals("@{c9,tester,p,Tester}", trie.resolve("tester")?.serverView)
    }
}
