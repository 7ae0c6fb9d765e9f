package circlet.completion.mentions

import circlet.client.api.ChannelItemRecord
import circlet.common.mentions.decorateMD
import circlet.completion.MentionChannelContext
import circlet.m2.M2MessageVm
import circlet.workspaces.Workspace
import libraries.coroutines.extra.launch
import runtime.async.backoff
import runtime.reactive.Property
import runtime.reactive.mutableProperty
import runtime.ui

/**
 * Returns at once with a plain conversion of the message text, so callers always have a value
 * before mention resolution completes.
 */
fun M2MessageVm.markdown(workspace: Workspace, hostUrl: String? = null): Property<String> {
    val md = mutableProperty(MentionConverter.markdown(message.text))
    // Replace the plain conversion once mentions have been resolved
    launch(lifetime, ui) {
        // Resolution is retried with backoff; until it succeeds the property keeps the plain
        // markdown.
        backoff {
            md.value = MentionConverter.markdown(
                workspace.mentionResolver.decorateMD(MentionChannelContext(channelVm), message.text, hostUrl)
            )
        }
    }
    return md
}

/**
 * Both overloads pass the full message text along with the selection, so mentions inside the
 * selected part can be decorated from the original.
 */
fun M2MessageVm.decorateSelection(workspace: Workspace, selection: String): String =
    MentionConverter.selected(workspace, selection, message.text)

fun ChannelItemRecord.decorateSelection(workspace: Workspace, selection: String): String =
    MentionConverter.selected(workspace, selection, text)
