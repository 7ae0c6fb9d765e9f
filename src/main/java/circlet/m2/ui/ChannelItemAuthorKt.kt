/*
 * Sorts a channel item's author into one of the `ChannelItemAuthor` kinds by trying user,
 * application and then built-in service, and otherwise falling back to `Other`.
 */
package circlet.m2.ui

import circlet.client.api.ChannelItemRecord
import circlet.principals.getAsApplication
import circlet.principals.getAsBuiltInServiceName
import circlet.principals.getAsUser

fun ChannelItemRecord.author(): ChannelItemAuthor {
    // If the principal isn't a user, the item's details may still yield a sender profile, so both
    // sources can produce a `User`.
    val userProfile = author.getAsUser() ?: details?.senderFromContent(null)
    if (userProfile != null) {
        return ChannelItemAuthor.User(userProfile)
    }

    val application = author.getAsApplication()
    if (application != null) {
        return ChannelItemAuthor.Application(application)
    }

    val builtInService = author.getAsBuiltInServiceName()
    if (builtInService != null) {
        // Only one exact service name gets the built-in icon; any other service name gets a null
        // icon.
        val authorIcon: ChatIcon.FontIcon? = when (builtInService) {
            "JetBrains Space" -> ChatIcon.spaceBuiltIn()
            else -> null
        }
        return ChannelItemAuthor.BuiltInService(builtInService, authorIcon)
    }

    // This is reached only when no earlier lookup matched, and it keeps the principal's raw name.
    return ChannelItemAuthor.Other(author.name)
}
