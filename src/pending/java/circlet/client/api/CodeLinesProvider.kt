package circlet.client.api

import runtime.code.TextLinesProvider

/**
 * Narrows the inherited getLines return type to CodeLine through a covariant override.
 */
interface CodeLinesProvider : TextLinesProvider {
    /**
     * Get lines of file content text.
     */
    override fun getLines(): List<CodeLine>
}
