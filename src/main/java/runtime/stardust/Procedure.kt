/*
 * A "procedure" tag with a title, a style and a builder for its steps.
 */
package runtime.stardust

public class Procedure : Tag("procedure") {
    /**
     * Title has no fallback, so reading it unset throws.
     */
    public var title: String
        get() = attributes["title"]!!
        set(value) {
            attributes["title"] = value
        }

    public var style: String
        get() = attributes["style"] ?: "noStyle"
        set(value) {
            attributes["style"] = value
        }

    /**
     * Each call builds one Step through initTag and returns it.
     */
    public fun step(init: Step.() -> Unit): Step = initTag(Step(), init)
}
