/*
 * Result of linkify: every part has text, and links also carry a url.
 */
package runtime.format

internal sealed class TextPart(val text: String) {
    class Url(text: String, val url: String) : TextPart(text)
    class Plain(text: String) : TextPart(text)
}
