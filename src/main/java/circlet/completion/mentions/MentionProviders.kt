/*
 * Indexes three mention providers by key and builds mention data for member profiles and teams.
 */
package circlet.completion.mentions

import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_Team
import circlet.client.api.englishFullName
import circlet.common.mentions.MentionData

/**
 * associateBy keeps the last provider when two share a key.
 */
val mention_providers: Map<String, MentionProvider> =
    listOf<MentionProvider>(UserMentionProvider(), TeamMentionProvider(), PredefinedMentionsProvider())
        .associateBy { it.key }

/**
 * getValue throws if no provider registered the key p.
 */
fun TD_MemberProfile.mentionData(): MentionData? = mention_providers.getValue("p").data(id, username, englishFullName())

fun TD_Team.mentionData(): MentionData? = mention_providers.getValue("t").data(id, name)
