/*
 * Confirmation for unsubscribing is required only for Private access, never for other levels.
 */
package circlet.m2.headers

import circlet.client.api.M2

import libraries.coroutines.extra.Lifetimed

private object M2SharedChannelHeaderStateExtUnsubscribeWithConfirmation : (Lifetimed, M2.Access) -> Boolean {
    override fun invoke(lifetimed: Lifetimed, it: M2.Access): Boolean = it == M2.Access.Private
}
