/*
 * Builds one message section from an optional header and footer and an ordered list of body
 * elements such as dividers, button groups, fields and text. Header and footer strings given to
 * the constructor become plain text builders, and header() and footer() replace them with
 * accessorized text. Each body method runs its init block on a new builder before appending it.
 * build() converts everything into a section.
 */
package circlet.client.api.mc

@MCMarker
class MC_SECTION(header: String?, footer: String?, markdown: Boolean) : MCBuilder<MCSection> {
    /**
     * A null header stays null, so build() passes null for it.
     */
    private var header: MCBuilder<out MCText>? = header?.let { MC_TEXT(markdown, it) }
    val elements = mutableListOf<MCBuilder<out MCElementDetails>>()
    private var footer: MCBuilder<out MCText>? = footer?.let { MC_TEXT(markdown, it) }

    fun header(markdown: Boolean = false, init: MC_ACCESSORIZED_TEXT.() -> Unit): MC_ACCESSORIZED_TEXT {
        val text = MC_ACCESSORIZED_TEXT(markdown)
        text.init()
        // This replaces any header from the constructor or from an earlier call.
        header = text
        return text
    }

    fun footer(markdown: Boolean = false, init: MC_ACCESSORIZED_TEXT.() -> Unit): MC_ACCESSORIZED_TEXT {
        val text = MC_ACCESSORIZED_TEXT(markdown)
        text.init()
        footer = text
        return text
    }

    fun divider() {
        elements.add(MC_DIVIDER())
    }

    fun group(init: MC_BUTTON_GROUP.() -> Unit) {
        val group = MC_BUTTON_GROUP()
        group.init()
        elements.add(group)
    }

    fun fields(init: MC_FIELDS.() -> Unit) {
        val fields = MC_FIELDS()
        fields.init()
        elements.add(fields)
    }

    /**
     * The builder is returned after it is appended, so later changes to it still show up when
     * build() runs.
     */
    fun text(markdown: Boolean = false, init: MC_ACCESSORIZED_TEXT.() -> Unit): MC_ACCESSORIZED_TEXT {
        val text = MC_ACCESSORIZED_TEXT(markdown)
        text.init()
        elements.add(text)
        return text
    }

    override fun build(): MCSection {
        val elementsDetails = elements.build().map { it.toMCElement() }
        return MCSection(header?.build(), elementsDetails, footer?.build())
    }
}
