/*
 * Renders a plain text node as a single line at the given indent.
 */
package runtime.stardust

class TextElement(private val text: String) : Element {
    override fun render(builder: StringBuilder, indent: String) {
        builder.append("$indent$text\n")
    }
}
