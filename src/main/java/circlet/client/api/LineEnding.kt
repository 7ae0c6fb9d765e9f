/*
 * Line terminators: LF is "\n", CRLF is "\r\n", CR is "\r".
 */
package circlet.client.api

enum class LineEnding {
    LF,
    CRLF,
    CR
}
