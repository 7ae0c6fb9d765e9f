/*
 * Predicate keeping only message lists whose ready flag is set.
 */
package circlet.m2.channel

private object ReadyFilter : (M2MessageList) -> Boolean {
    override fun invoke(it: M2MessageList): Boolean {
        return it.ready
    }
}
