package circlet.client.api

import runtime.code.TextLinesProvider

/**
 * Narrows the inherited lines type to CodeLine through a covariant override.
 */
interface CodeLinesProvider : TextLinesProvider {
    /**
     * Get lines of file content text.
     */
    override val lines: List<CodeLine>
}
