/*
 * Read-only contract for a project dashboard widget.
 */
package circlet.mobile

import circlet.client.api.PR_Project
import platform.client.ui.FontIcon
import runtime.reactive.Property
import runtime.reactive.Source

interface DashboardWidgetVM {
    /**
     * Emits `DashboardWidgetUpdateSignal` values whenever the widget's content changes.
     */
    val updated: Source<DashboardWidgetUpdateSignal>
    val loaded: Property<Boolean>
    val title: String
    val icon: FontIcon
    val project: PR_Project
}
