/*
 * Quoted text of one message, identified by its id, with an optional mention.
 */
package circlet.m2

import circlet.common.mentions.MentionData

public data class M2QuotedMessage(
    val messageId: String,
    val quote: String,
    val mention: MentionData?
)
