/*
 * Base for widgets that owns the update signal and the loaded flag, and exposes read-only views of
 * them.
 */
package circlet.mobile

import circlet.client.api.PR_Project
import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.Signal
import runtime.reactive.mutableProperty

abstract class DashboardWidgetVMBase(override val project: PR_Project) : DashboardWidgetVM {
    protected val updatedImpl: Signal<DashboardWidgetUpdateSignal> = Signal.create()
    /**
     * This is the same signal object as `updatedImpl`, so subclasses fire through `updatedImpl`
     * and observers receive it here.
     */
    override val updated: Signal<DashboardWidgetUpdateSignal> = updatedImpl

    /**
     * Starts as false, so a widget reads as unloaded until a subclass sets it.
     */
    protected val loadedImpl: MutableProperty<Boolean> = mutableProperty(false)
    override val loaded: Property<Boolean> = loadedImpl
}
