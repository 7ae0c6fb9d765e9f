package runtime.code

interface TextLinesProvider {
    /**
     * Get lines of file content text.
     */
    val lines: List<TextLine>
}
