package runtime.stardust

/**
 * An "img" tag adding type and width attributes on top of the image base.
 */
public class Img : GenericImage("img") {
    public var type: String
        get() = attributes["type"] ?: "noType"
        set(value) {
            attributes["type"] = value
        }

    /**
     * Width is kept as text, and "noWidth" is returned when unset.
     */
    public var width: String
        get() = attributes["width"] ?: "noWidth"
        set(value) {
            attributes["width"] = value
        }
}
