/*
 * Finds and resolves predefined mentions only for channel contexts. Any other context, or a
 * channel without predefined mentions, is unsupported. findAll searches the text for "@" plus each
 * key and returns every hit with its range. resolve maps an "@key" view back to MentionData
 * through the shared provider instance.
 */
package circlet.completion.mentions

import circlet.common.PredefinedMention
import circlet.common.mentions.MentionData
import circlet.common.mentions.MentionsContext
import circlet.common.mentions.MentionsResolver
import circlet.completion.MentionChannelContext
import circlet.platform.client.KCircletClient

import kotlin.ranges.IntRange

import runtime.matchers.rangesWithTextsOf
import runtime.reactive.Property
import runtime.reactive.mutableProperty
import runtime.text.toRange

class PredefinedMentionsResolver(val client: KCircletClient) : MentionsResolver {
    override val ready: Property<Boolean> = mutableProperty(true)

    /**
     * True only for a channel context whose list is non-null and non-empty.
     */
    override fun support(context: MentionsContext?): Boolean = context != null && !predefined(context).isNullOrEmpty()

    override suspend fun findAll(context: MentionsContext?, text: String): List<Pair<String, IntRange>> {
        if (context == null) return emptyList()
        // A context that is not a channel yields null here and ends as an empty list.
        return predefined(context)
            ?.map { "@${it.key}" }
            ?.let { text.rangesWithTextsOf(it) }
            ?.map { it.first to it.second.toRange() }
            ?: emptyList()
    }

    override suspend fun resolve(context: MentionsContext?, clientView: String): MentionData? {
        context ?: return null
        // For example, "@abc" is looked up as key "abc"; a view not starting with '@' resolves to
        // null.
        return if (clientView[0] == '@') {
            val mention = clientView.substring(1)
            val predefinedMention = predefined(context)
                ?.find { it.key == mention }
            if (predefinedMention != null) {
                // The key is passed for both arguments, so the mention's shown text equals its
                // key.
                PredefinedMentionsProvider.instance.data(predefinedMention.key, predefinedMention.key)
            } else null
        } else return null
    }

    private fun predefined(context: MentionsContext): List<PredefinedMention>? =
        (context as? MentionChannelContext)?.contact?.contactInfo?.value?.predefinedMentions(client.arena)
}
