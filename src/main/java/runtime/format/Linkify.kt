/*
 * Turns a string with inline link markup into an ordered list of TextPart values, interleaving
 * plain runs and links. Each pass finds the next "<" and the following ">", flushes the plain text
 * since the previous link, then emits the link.
 */
package runtime.format

internal object Linkify {
    // Splits text into plain parts and links written as "<url|text>" or "<url>"
    fun linkify(text: String): List<TextPart> {
        val res = mutableListOf<TextPart>()

        var ptr = 0
        var lastTextPart = 0

        loop@ while (ptr < text.length) {
            val start = text.indexOf("<", ptr)
            if(start < 0) break@loop

            val end = text.indexOf(">", start)
            // An unclosed "<" stops the scan, so the rest of the string becomes one plain part.
            if(end <= 0) break@loop
            if(end == start + 1) {
                ptr += 2
                continue@loop
            }
            val textLength = start - lastTextPart
            if(textLength > 0) {
                res += TextPart.Plain(text.substring(lastTextPart, start))
            }

            val content = text.substring(start + 1, end)
            // The last pipe splits the markup, so "<a|b|c>" gives url "a|b" and text "c".
            val pipeIndex = content.lastIndexOf("|")
            if(pipeIndex >= 0) {
                res += TextPart.Url(
                    text = content.substring(pipeIndex + 1),
                    url = content.substring(0, pipeIndex)
                )
            } else {
                res += TextPart.Url(text = content, url = content)
            }

            lastTextPart = end + 1
            ptr = end + 1
        }
        val textLength = text.length - lastTextPart
        if(textLength > 0) {
            res += TextPart.Plain(text.substring(lastTextPart))
        }
        return res
    }
}
