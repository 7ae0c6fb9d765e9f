package runtime.code

interface TextLinesProvider {
    /**
     * Get lines of file content text.
     */
    fun getLines(): List<TextLine>
}
