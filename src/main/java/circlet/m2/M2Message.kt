/*
 * Helpers for channel messages: checking authorship and building links that prefer a
 * content-derived location over the plain message location.
 */
package circlet.m2

import circlet.client.api.ChannelItemRecord
import circlet.client.api.Navigator
import circlet.platform.api.RefResolver
import circlet.platform.api.isTemporary
import circlet.principals.isUser
import runtime.routing.Location

val M2MessageVm.isMine get() = message.isAuthoredByUser(me.id)

/**
 * Temporary messages give null; any other message is resolved through the channel key and the
 * client arena.
 */
fun M2MessageVm.getContentAwareLink(hostUrl: String): String? =
    if (message.isTemporary) null
    else getMessageContentAwareLink(
        channelVm.key.value,
        message,
        hostUrl,
        client.arena
    )

fun getMessageContentAwareLink(
    channelKey: String,
    channelItemRecord: ChannelItemRecord,
    hostUrl: String,
    refResolver: RefResolver
): String = getMessageContentAwareLocation(channelKey, channelItemRecord, refResolver).absoluteHref(hostUrl)


/**
 * Details take precedence; when details are null or give no link, the messenger location for this
 * channel and message is used.
 */
fun getMessageContentAwareLocation(
    channelKey: String,
    channelItemRecord: ChannelItemRecord,
    refResolver: RefResolver
): Location =
    channelItemRecord.details?.linkFromContent(refResolver) ?: Navigator.im.message(channelKey, channelItemRecord)

fun ChannelItemRecord.isAuthoredByUser(profileId: String) =
    this.author.isUser(profileId)

const val MESSAGE_DELETED = "This message was deleted"
