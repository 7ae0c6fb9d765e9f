package runtime.stardust

/**
 * Shared base for image tags; each subclass passes its own tag name up to Tag.
 */
public abstract class GenericImage(name: String) : Tag(name) {
    /**
     * The `!!` makes src required: reading it unset throws, while alt falls back.
     */
    public var src: String
        get() = attributes["src"]!!
        set(value) {
            attributes["src"] = value
        }

    public var alt: String
        get() = attributes["alt"] ?: "alt"
        set(value) {
            attributes["alt"] = value
        }
}
