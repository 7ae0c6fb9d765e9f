/*
 * A predicate over a throwable and an integer that always returns true, ignoring both arguments.
 */
package circlet.platform.client

internal object AlwaysTruePredicate : (Throwable, Int) -> Boolean {
    override fun invoke(p1: Throwable, p2: Int) = true
}
