/*
 * Passes a boolean through unchanged, so only true values are kept.
 */
package circlet.m2.channel

private object FirstActive : (Boolean) -> Boolean {
    override fun invoke(it: Boolean): Boolean {
        return it
    }
}
