/*
 * Describes a request to open a contact by key, optionally at a given message, with display flags
 * that default to off.
 */
package circlet.m2.contacts2

data class ContactStateRequest(
    val key: NonBlankString?,
    val messageId: String? = null,
    val webFullscreen: Boolean = false,
    val closeSidePanel: Boolean = false
) {
    companion object {
        fun none() = ContactStateRequest(with(NonBlankString) { "".nonBlank() }, null, false)
    }
}
