package runtime.code

/**
 * One line of a text file.
 */
interface TextLine {
    val text: String
}
