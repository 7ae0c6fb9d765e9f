/*
 * Holds summary text alongside two integer tallies, total and count.
 */
package circlet.platform

data class DevToolsStateSummary(
    val text: String,
    val total: Int,
    val count: Int
)
