/*
 * Inverts a boolean, returning true for false and false for true.
 */
package circlet.m2.channel

private object Negate : (Boolean) -> Boolean {
    override fun invoke(it: Boolean): Boolean {
        return !it
    }
}
