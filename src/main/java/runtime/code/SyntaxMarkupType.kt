/*
 * The kinds of token a SyntaxMarkup can tag within a text range.
 */
package runtime.code

enum class SyntaxMarkupType {
    KEYWORD,
    COMMENT,
    NUM_LITERAL,
    STRING_LITERAL,
    DECLARATION,
    PARAMETER_ASSIGNMENT,
    IDENTIFIER,
    IDENTIFIER_TYPE,
    IDENTIFIER_DECLARATION,
    ANNOTATION,
    PREPROCESSOR_ANNOTATION,
    PREPROCESSOR_MESSAGE,
    HIGHLIGHT,
    SKIP
}
