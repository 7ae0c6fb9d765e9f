/*
 * Holds the finished list of widgets for a project dashboard.
 */
package circlet.mobile

class MobileProjectDashboardVM(val widgets: List<DashboardWidgetVM>) {
}
