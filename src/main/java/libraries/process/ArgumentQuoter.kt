/*
 * Wraps an argument in single quotes when it contains a space.
 */
package libraries.process

private object ArgumentQuoter : (String) -> CharSequence {
    override fun invoke(it: String): CharSequence {
        return if (it.contains(" ")) "'$it'" else it
    }
}
