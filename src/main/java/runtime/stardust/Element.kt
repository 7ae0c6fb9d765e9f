package runtime.stardust

/**
 * A node of a help topic that renders itself as indented XML.
 */
interface Element {
    /**
     * Appends to builder instead of returning a string, so nested nodes share one buffer.
     */
    fun render(builder: StringBuilder, indent: String)
}
