/*
 * Reads the key of the contact currently held by a message list view model.
 */
package circlet.m2.channel

import libraries.coroutines.extra.Lifetimed

private object KeyOf : (Lifetimed, M2MessageListVm) -> String {
    override fun invoke(lifetimed: Lifetimed, it: M2MessageListVm): String {
        return it.contact.value.key
    }
}
