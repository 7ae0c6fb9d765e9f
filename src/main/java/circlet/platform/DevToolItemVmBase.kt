/*
 * Sealed hierarchy of three item kinds, so a `when` over it can be exhaustive.
 */
package circlet.platform

import circlet.platform.client.ArenaDebugInfo

sealed class DevToolItemVmBase {
    /**
     * Carries the same two fields as the deprecated DevToolItemVm.
     */
    data class Arena(val value: ArenaDebugInfo, val diff: DevToolDiffItem?) : DevToolItemVmBase()
    data class Timing(val value: DevToolUserTimingEvent) : DevToolItemVmBase()
    data class Event(val id: String, val count: Int) : DevToolItemVmBase()
}
