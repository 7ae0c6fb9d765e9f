/*
 * Helpers for drafts: version stamps that always move forward, attachment comparison and an
 * emptiness check.
 */
package circlet.m2.channel

import circlet.client.api.Attachment
import circlet.client.api.chat.M2Draft
import libraries.priratia.KLoggers
import kotlin.math.max

private val log = KLoggers.logger("M2DraftsVm")

/**
 * With now 100 and current 100 the result is 101, so versions strictly increase.
 */
internal fun ServerTime.advanceVersion(currentVersion: Long): Long = max(now(), currentVersion + 1)

private fun attachmentsEqual(left: List<Attachment>?, right: List<Attachment>?): Boolean {
    // Null lists count as empty, and order matters.
    return (left ?: emptyList()).map { it.identity() } == (right ?: emptyList()).map { it.identity() }
}

fun M2Draft.isEmpty(): Boolean {
    return message.isBlank() && attachments.isEmpty()
}

private const val UPDATES_TOPIC = "m2drafts/tabs_updates"
