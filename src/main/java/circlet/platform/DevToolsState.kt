/*
 * Bundles a list of DevToolItemVmBase items with one summary; equality compares both.
 */
package circlet.platform

data class DevToolsState(
        val items: List<DevToolItemVmBase>,
        val summary: DevToolsStateSummary
)
