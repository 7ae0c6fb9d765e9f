/*
 * Declares a header menu's pinned state and its optional suspend pin action.
 */
package circlet.m2.headers

interface M2HeaderMenuOptions {
    val pinned: Boolean
    val pin: (suspend () -> Unit)?
}
