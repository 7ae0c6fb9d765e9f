/*
 * Drives a to-do indicator from one count: update stores the count and raises the update flag
 * whenever it is nonzero, while the badge stays transparent.
 */
package circlet.todo

import platform.common.BadgeColor
import runtime.reactive.mutableProperty

class TodoIndicatorVmImpl : TodoIndicatorVm {
    override val hasUpdates = false.mutableProperty()
    override val badgeColor = BadgeColor.TRANSPARENT
    override val counter = 0.mutableProperty()

    fun update(counter: Int) {
        hasUpdates.value = counter != 0
        this.counter.value = counter
    }
}
