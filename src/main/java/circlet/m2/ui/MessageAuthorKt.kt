/*
 * Builds the display name and icon for a message author from a principal.
 */
package circlet.m2.ui

import circlet.client.api.CPrincipal
import circlet.client.api.ChannelItemRecord
import circlet.client.api.englishFullName
import circlet.platform.client.resolve
import circlet.principals.getAsApplication
import circlet.principals.getAsBuiltInServiceName
import circlet.principals.getAsUserRef
import circlet.ui.CircletFontIconTypeface
import runtime.ios.IosApi

@IosApi
fun ChannelItemRecord.messageAuthor(): MessageAuthor = author.messageAuthor(archived)

@IosApi
fun CPrincipal.messageAuthor(archived: Boolean = false): MessageAuthor {
    val user = getAsUserRef()
    val application = getAsApplication()
    val builtInService = getAsBuiltInServiceName()

    // The archived case is checked before any lookup result is used, so even a known user shows as
    // "Deleted".
    if (archived) {
        return MessageAuthor(
            "Deleted",
            ChatIcon.FontIcon(CircletFontIconTypeface.DELETE_OUTLINE_SMALL)
        )
    } else if (user != null) {
        // The user reference is resolved here to obtain both the full name and the member icon.
        val resolved = user.resolve()
        return MessageAuthor(resolved.englishFullName(), ChatIcon.Member(resolved))
    } else if (application != null) {
        return when (application.name) {
            "Automation Service" -> {
                MessageAuthor(
                    application.name,
                    ChatIcon.automation()
                )
            }
            else -> {
                MessageAuthor(
                    application.name,
                    ChatIcon.spaceBuiltIn()
                )
            }
        }

    } else {
        // Anything that is neither a user nor an application ends up here. It uses the built-in
        // service name when there is one and otherwise the principal's own name.
        return MessageAuthor(
            builtInService ?: name,
            ChatIcon.spaceBuiltIn()
        )
    }
}
