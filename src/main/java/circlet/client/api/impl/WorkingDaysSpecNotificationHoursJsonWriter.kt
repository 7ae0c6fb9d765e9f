/*
 * Writes the notificationHours list passed to the constructor into a JSON array, not a list read
 * from spec. Each week-day time interval becomes one element in list order, serialized by
 * jsonify_WeekDayTimeInterval with the registry.
 */
package circlet.client.api.impl

import circlet.platform.api.WeekDayTimeInterval
import circlet.platform.api.WorkingDaysSpec
import circlet.platform.api.serialization.ExtendableSerializationRegistry

internal class WorkingDaysSpecNotificationHoursJsonWriter(
   private val notificationHours: List<WeekDayTimeInterval>,
   private val withBuilder: runtime.json.JsonBuilderContext,
   private val spec: WorkingDaysSpec,
   private val registry: ExtendableSerializationRegistry) : Function1<runtime.json.JsonArrayBuilderContext, Unit> {
    override operator fun invoke(builder: runtime.json.JsonArrayBuilderContext) {
        // An empty list leaves the array with no elements.
        for (notificationHoursValue in notificationHours) {
            builder.pushValue {
                value {
                    jsonify_WeekDayTimeInterval(notificationHoursValue, this, registry)
                }
            }
        }
    }
}
