/*
 * Writes the supplied workingHours list of week-day time intervals into a JSON array, one element
 * per interval in list order. Each element is serialized by jsonify_WeekDayTimeInterval with the
 * registry, the same format the notification-hours writer uses.
 */
package circlet.client.api.impl

import circlet.platform.api.WeekDayTimeInterval
import circlet.platform.api.WorkingDaysSpec
import circlet.platform.api.serialization.ExtendableSerializationRegistry

internal class WorkingDaysSpecWorkingHoursJsonWriter(
   private val workingHours: List<WeekDayTimeInterval>,
   private val withBuilder: runtime.json.JsonBuilderContext,
   private val spec: WorkingDaysSpec,
   private val registry: ExtendableSerializationRegistry) : Function1<runtime.json.JsonArrayBuilderContext, Unit> {
    override operator fun invoke(builder: runtime.json.JsonArrayBuilderContext) {
        for (workingHoursValue in workingHours) {
            builder.pushValue {
                value {
                    // Inside value, this is the element's builder context, so each interval fills
                    // its own slot.
                    jsonify_WeekDayTimeInterval(workingHoursValue, this, registry)
                }
            }
        }
    }
}
