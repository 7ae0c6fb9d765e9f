/*
 * Deprecated pairing of ArenaDebugInfo with an optional diff; superseded by DevToolItemVmBase.
 */
package circlet.platform

import circlet.platform.client.ArenaDebugInfo

@Deprecated(message = "Use DevToolItemVmBase")
data class DevToolItemVm(val value: ArenaDebugInfo, val diff: DevToolDiffItem?)
