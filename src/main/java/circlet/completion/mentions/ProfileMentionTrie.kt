/*
 * Indexes member profiles in a character trie under their lowercased username and English full
 * name, and finds or resolves "@" mentions in text with it. put and remove add or drop the same
 * mention data under both names, and remove prunes nodes left empty. findAll takes the longest
 * case-insensitive name after each unescaped "@", while resolve needs an exact name; a name held
 * by several profiles gives no result.
 */
package circlet.completion.mentions

import circlet.client.api.TD_MemberProfile
import circlet.client.api.englishFullName
import circlet.common.mentions.MentionData
import libraries.priratia.KLoggers

class ProfileMentionTrie {
    private val root = ProfileMentionTrieNode(null)

    fun put(profile: TD_MemberProfile) {
        val data = profile.data() ?: return
        putName(profile.username, data)
        putName(profile.englishFullName(), data)
    }

    fun remove(profile: TD_MemberProfile) {
        val data = profile.data() ?: return
        removeName(profile.username, data)
        removeName(profile.englishFullName(), data)
    }

    private fun putName(name: String, mention: MentionData) {
        var node: ProfileMentionTrieNode = root
        for (character in name.lowercase()) {
            node = node.children.getOrPut(character) { ProfileMentionTrieNode(node) }
        }
        // One entry per name, so a username equal to the full name ignoring case stores the data
        // once.
        if (mention !in node.mentions) node.mentions.add(mention)
    }

    private fun removeName(name: String, mention: MentionData) : Boolean {
        var node: ProfileMentionTrieNode = root
        val chars = name.lowercase().toCharArray()
        for (character in chars) {
            node = node.children[character] ?: return false
        }
        node.mentions.remove(mention)

        // prune the now empty branch back towards the root
        var i = name.lastIndex
        // Stops at the first node that still has children or mentions, or at the root; chars[i] is
        // the key under which the current node hangs in its parent.
        while (i >= 0 && node.children.isEmpty() && node.mentions.isEmpty()) {
            node.parent?.children?.remove(chars[i])
            node = node.parent ?: return true
            i--
        }
        return true
    }

    private fun TD_MemberProfile.data(): MentionData? = mention_providers.getValue("p").data(id, username, englishFullName())

    fun findAll(text: String): List<Pair<String, IntRange>> {
        val mentions = mutableListOf<Pair<String, IntRange>>()
        val duplicatedMentions = mutableListOf<String>()

        // Text past the first 8192 characters is not searched.
        val maxTextLength = minOf(text.length, 8192)

        var index = 0

        // A backslash right before "@" escapes it, so "\@anna" is skipped.
        fun isEscaped() : Boolean {
            val prev = if (index - 1 >= 0) text[index - 1] else null
            return prev != null && prev == '\\'
        }

        // Keeps the last position where a stored name ends, giving the longest match; with only
        // "anna" stored, "@anna b" stops at the space and yields ("@anna", 0..4) in the text's own
        // casing.
        fun searchMentionByMaxPrefix(startPosition: Int): Pair<String, IntRange>? {

            if (index >= maxTextLength) {
                return null
            }

            require(text[startPosition] == '@')

            index++ // skip @

            var node: ProfileMentionTrieNode = root
            var endPosition: Int? = null
            var clientView = charArrayOf('@')

            var duplicated = false

            // Another "@" ends the walk; index stays where the walk stopped, and the outer loop
            // resumes there.
            while (index < maxTextLength && text[index] != '@') {
                node = node.children[text[index].lowercaseChar()] ?: break

                if (node.mentions.isNotEmpty()) {
                    // Overwritten at each matching node, so only the final, longest match decides.
                    duplicated = node.mentions.size > 1
                    endPosition = index
                }
                clientView += text[index]
                index++
            }

            return endPosition?.let {
                val clientViewStr = clientView.concatToString(startIndex = 0, endIndex = it - startPosition + 1)
                // An ambiguous name is logged as a warning instead of being returned.
                if (duplicated) {
                    duplicatedMentions += clientViewStr
                    return@let null
                }
                return@let Pair(clientViewStr, startPosition..it)
            }
        }

        while (index < maxTextLength) {
            if (text[index] == '@' && !isEscaped()) {
                val mention = searchMentionByMaxPrefix(index)
                if (mention != null) {
                    mentions += mention
                }
            } else {
                ++index
            }
        }

        if (duplicatedMentions.isNotEmpty() && log.isWarnEnabled()) {
            log.warn("For $text found duplicates ${duplicatedMentions.joinToString(separator = ", ")}")
        }
        return mentions
    }

    /**
     * Null if the name is unknown or held by more than one profile.
     */
    fun resolve(clientView: String): MentionData? {
        var node: ProfileMentionTrieNode = root
        for (character in clientView.lowercase()) {
            node = node.children[character] ?: return null
        }
        return node.mentions.singleOrNull()
    }

    companion object {
        val log = KLoggers.logger(ProfileMentionTrie::class)
    }
}
