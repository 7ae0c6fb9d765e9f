/*
 * A "list" tag with a type attribute and a builder for its items.
 */
package runtime.stardust

public class List : Tag("list") {
    public var type: String
        get() = attributes["type"] ?: "noType"
        set(value) {
            attributes["type"] = value
        }

    /**
     * Hands a new Li and the block to initTag and returns the result.
     */
    public fun li(init: Li.() -> Unit): Li = initTag(Li(), init)
}
