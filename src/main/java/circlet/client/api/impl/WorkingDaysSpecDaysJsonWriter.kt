/*
 * Writes the days of a working-days spec into a JSON array, one element per entry of spec.days in
 * iteration order, each serialized by jsonify_Workday using the registry.
 */
package circlet.client.api.impl

import circlet.platform.api.WorkingDaysSpec
import circlet.platform.api.serialization.ExtendableSerializationRegistry

internal class WorkingDaysSpecDaysJsonWriter(
   private val spec: WorkingDaysSpec,
   private val registry: ExtendableSerializationRegistry) : Function1<runtime.json.JsonArrayBuilderContext, Unit> {
    override operator fun invoke(builder: runtime.json.JsonArrayBuilderContext) {
        for (daysValue in spec.days) {
            builder.pushValue {
                value {
                    jsonify_Workday(daysValue, this, registry)
                }
            }
        }
    }
}
