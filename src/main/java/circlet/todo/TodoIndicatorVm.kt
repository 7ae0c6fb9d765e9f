/*
 * A to-do indicator: whether there are updates, its badge color and count.
 */
package circlet.todo

import platform.common.BadgeColor
import runtime.reactive.Property

interface TodoIndicatorVm {
    val hasUpdates: Property<Boolean>
    val badgeColor: BadgeColor
    val counter: Property<Int>
}
