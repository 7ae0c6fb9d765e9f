/*
 * Trie node: child nodes by character, mention data for names ending here, parent.
 */
package circlet.completion.mentions

import circlet.common.mentions.MentionData

internal class ProfileMentionTrieNode(val parent: ProfileMentionTrieNode?) {
    val children = mutableMapOf<Char, ProfileMentionTrieNode>()
    var mentions = mutableListOf<MentionData>()
}
