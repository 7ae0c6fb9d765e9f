package runtime.stardust

public class Shortcut : TagWithText("shortcut") {
    /**
     * A missing key or keymap reads as placeholder text rather than failing.
     */
    public var key: String
        get() = attributes["key"] ?: "noKey"
        set(value) {
            attributes["key"] = value
        }

    // Stored under the hyphenated attribute name, which is not a valid Kotlin identifier
    public var from_keymap_of: String
        get() = attributes["from-keymap-of"] ?: "noKeymap"
        set(value) {
            attributes["from-keymap-of"] = value
        }
}
