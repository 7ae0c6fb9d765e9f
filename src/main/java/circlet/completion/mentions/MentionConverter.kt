/*
 * Turns message text holding encoded mentions into plain text, Markdown links or HTML anchors, and
 * reads the mention kind and id back from the title of such a Markdown link. The title is written
 * as mtk=type,mid=id and split again by processMentionLink, so the keys and separators in both
 * places must match. The extension functions connect this to chat messages: one publishes a
 * Markdown property that is built first from the raw text and later from resolved mentions, and
 * the others rewrite a copied selection.
 */
package circlet.completion.mentions

import circlet.client.api.ChannelItemRecord
import circlet.common.Mention
import circlet.common.mentions.decorateMD
import circlet.common.mentions.href
import circlet.completion.MentionChannelContext
import circlet.completion.getCompletionCache
import circlet.m2.M2MessageVm
import circlet.workspaces.Workspace
import libraries.coroutines.extra.launch
import runtime.async.backoff
import runtime.reactive.Property
import runtime.reactive.mutableProperty
import runtime.ui

object MentionConverter {

    private const val MentionTypeKey = "mtk"
    private const val MentionId = "mid"

    fun plain(text: String): String {
        return Mention.plain(text)
    }

    fun markdown(text: String, hostUrl: String? = null): String {
        return Mention.replace(text) { id, type, text1, text2, _ ->
            val text = text2 ?: text1
            val link = mention_providers[type]?.link(id, text1).href(hostUrl)
            "[@$text]($link \"$MentionTypeKey=$type,$MentionId=$id\")"
        }
    }

    /**
     * Label and link are chosen the same way as in markdown. Both are escaped because they go into
     * an attribute value and into element text.
     */
    fun html(text: String, hostUrl: String? = null): String {
        return Mention.replace(text) { id, type, text1, text2, _ ->
            val text = text2 ?: text1
            val link = mention_providers[type]?.link(id, text1).href(hostUrl)
            "<a href=\"${escapeHtml(link)}\">@${escapeHtml(text)}</a>"
        }
    }

    /**
     * Escapes the five HTML-special characters, so a<b becomes a&lt;b. Every other character is
     * copied unchanged.
     */
    private fun escapeHtml(value: String): String {
        val sb = StringBuilder(value.length)
        for (c in value) {
            when (c) {
                '&' -> sb.append("&amp;")
                '<' -> sb.append("&lt;")
                '>' -> sb.append("&gt;")
                '"' -> sb.append("&quot;")
                '\'' -> sb.append("&#39;")
                else -> sb.append(c)
            }
        }
        return sb.toString()
    }

    /**
     * The completion cache is built from the full stored text and re-encodes the mentions inside
     * the client-side selection. Each mention is then rendered as @ followed by its text without
     * the alias.
     */
    fun selected(workspace: Workspace, selectedClientText: String, serverText: String) : String {
        val completion = workspace.getCompletionCache(serverText)
        val selectedServerText = completion.decorate(selectedClientText)
        return Mention.replace(selectedServerText) { _, _, withoutAlias, _, _ ->
            "@$withoutAlias"
        }
    }

    fun <T> processMentionLink(
        titleAttribute: String,
        onProfileMention: ((profileId: String) -> T)? = null,
        onTeamMention: ((channelId: String) -> T)? = null,
        onChannelMention: (() -> T)? = null,
        onHereMention: (() -> T)? = null
    ): T? {
        // A piece with no = maps its whole trimmed text to itself, and a repeated key keeps its
        // last value. For example, "mtk=p, mid=42" gives p and 42 and calls
        // onProfileMention("42").
        val attrs = titleAttribute.split(",").associate {
            it.substringBefore("=").trim() to it.substringAfter("=").trim()
        }
        val mentionTypeKey = attrs[MentionTypeKey]
        val mentionId = attrs[MentionId]
        // Returns null when the type is unknown, the id is missing or the matching callback was
        // not supplied. Type m is accepted only with the here or channel key.
        return when {
            mentionTypeKey == "p" && mentionId != null -> onProfileMention?.invoke(mentionId)
            mentionTypeKey == "t" && mentionId != null -> onTeamMention?.invoke(mentionId)
            mentionTypeKey == "m" && mentionId == Mention.HERE.key -> onHereMention?.invoke()
            mentionTypeKey == "m" && mentionId == Mention.CHANNEL.key -> onChannelMention?.invoke()
            else -> null
        }
    }
}

/**
 * Callers get a usable value immediately from the raw text. A coroutine tied to the message's
 * lifetime on the UI dispatcher later overwrites it with the resolver's output.
 */
fun M2MessageVm.markdown(workspace: Workspace, hostUrl: String? = null): Property<String> {
    val md = mutableProperty(MentionConverter.markdown(message.text))
    // Replace the plain conversion once mentions have been resolved
    launch(lifetime, ui) {
        backoff {
            md.value = MentionConverter.markdown(
                workspace.mentionResolver.decorateMD(MentionChannelContext(channelVm), message.text, hostUrl)
            )
        }
    }
    return md
}

/**
 * Both decorateSelection variants pass the full stored message text, so the selection's mentions
 * can be matched against it.
 */
fun M2MessageVm.decorateSelection(workspace: Workspace, selection: String): String =
    MentionConverter.selected(workspace, selection, message.text)

fun ChannelItemRecord.decorateSelection(workspace: Workspace, selection: String): String =
    MentionConverter.selected(workspace, selection, text)
