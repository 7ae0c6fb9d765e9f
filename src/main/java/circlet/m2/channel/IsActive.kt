/*
 * Combines focus and visibility flags: active only when both are true; the lifetime goes unused.
 */
package circlet.m2.channel

import libraries.coroutines.extra.Lifetimed

private object IsActive : (Lifetimed, Boolean, Boolean) -> Boolean {
    override fun invoke(lifetimed: Lifetimed, focused: Boolean, visible: Boolean): Boolean {
        return focused && visible
    }
}
