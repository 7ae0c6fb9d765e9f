/*
 * Renders a typing list as text: one full name, or short names with the list of names cut at two.
 */
package circlet.m2

import circlet.client.api.TD_MemberProfile
import circlet.client.api.englishFullName
import circlet.platform.api.Ref
import circlet.platform.client.resolve
import libraries.priratia.KLogger
import libraries.priratia.KLoggers
import libraries.priratia.logger

private val log: KLogger = KLoggers.logger("chat/TypingVm")

fun List<Ref<TD_MemberProfile>>.renderWhoIsTyping(): String {
    return when {
        this.size == 1 -> "${first().resolve().englishFullName()} is typing"
        this.size == 2 || this.size == 3 -> "${this.names()} are typing"
        // Reached only for four or more members, since size 3 matches the branch above: five
        // members give "A B., C D. and 3 other are typing".
        this.size >= 3 -> "${take(2).names()} and ${this.size - 2} other are typing"
        else -> ""
    }
}

/**
 * First name plus last-name initial, for example "Ann L.".
 */
private fun List<Ref<TD_MemberProfile>>.names() =
    joinToString(", ") { "${it.resolve().name.firstName} ${it.resolve().name.lastName.take(1)}." }
