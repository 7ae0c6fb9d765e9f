/*
 * A "chapter" tag; reading title before it is set throws.
 */
package runtime.stardust

public class Chapter : Tag("chapter") {
    public var title: String
        get() = attributes["title"]!!
        set(value) {
            attributes["title"] = value
        }
}
