/*
 * A "code" tag whose style and lang are stored as attributes.
 */
package runtime.stardust

public class Code : TagWithText("code") {
    /**
     * Unset attributes read back as placeholder text rather than null.
     */
    public var style: String
        get() = attributes["style"] ?: "noStyle"
        set(value) {
            attributes["style"] = value
        }

    public var lang: String
        get() = attributes["lang"] ?: "noLang"
        set(value) {
            attributes["lang"] = value
        }
}
