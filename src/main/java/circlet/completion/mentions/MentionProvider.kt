/*
 * Builds MentionData for one kind of mention source, identified by key, from an id and one or two
 * display names.
 */
package circlet.completion.mentions

import circlet.common.mentions.MentionData
import circlet.completion.MentionDataProvider
import runtime.routing.Location

interface MentionProvider : MentionDataProvider {
    val key: String

    fun link(id: String? = null, clientView1: String? = null): Location

    fun data(id: String, clientView1: String, clientView2: String? = null): MentionData? {
        val shortWithPrefix = clientView1.withPrefix()
        val longWithPrefix = clientView2?.withPrefix()
        val location = link(id, clientView1)

        // The encoded text is @{id,clientView1,key}, with clientView2 appended after a comma only
        // when present; for example, id 42, view ann, key p gives @{42,ann,p}.
        return MentionData(
            "@{$id,$clientView1,$key${clientView2?.let { ",$it" } ?: ""}}",
            location,
            shortWithPrefix,
            longWithPrefix
        )
    }

    private fun String.withPrefix() = "@$this"
}
