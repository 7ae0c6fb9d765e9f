/*
 * Function object that ignores the lifetime and returns the negated flag.
 */
package circlet.m2.contacts2

import libraries.coroutines.extra.Lifetimed

private object ChannelReaderListIsLoading : (Lifetimed, Boolean) -> Boolean {
    override fun invoke(lifetimed: Lifetimed, value: Boolean): Boolean = !value
}
