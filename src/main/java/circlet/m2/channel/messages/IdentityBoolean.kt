/*
 * Returns its Boolean argument unchanged, as a reusable Boolean-to-Boolean function object.
 */
package circlet.m2.channel.messages

private object IdentityBoolean : (Boolean) -> Boolean {
    override fun invoke(it: Boolean): Boolean = it
}
