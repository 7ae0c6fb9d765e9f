/*
 * Function object that is true when the count exceeds zero, ignoring the lifetime.
 */
package circlet.m2.channel.drafts

import libraries.coroutines.extra.Lifetimed

private object NewChannelCountPositive : (Lifetimed, Int) -> Boolean {
    override operator fun invoke(lifetimed: Lifetimed, totalMessages: Int): Boolean = totalMessages > 0
}
