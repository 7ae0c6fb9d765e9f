/*
 * An "a" tag whose href and anchor live in the inherited attributes map.
 */
package runtime.stardust

public class A: TagWithText("a") {
    /**
     * Reading href before setting it throws.
     */
    public var href: String
        get() = attributes["href"]!!
        set(value) {
            attributes["href"] = value
        }

    public var anchor: String
        get() = attributes["anchor"] ?: "noAnchor"
        set(value) {
            attributes["anchor"] = value
        }
}
