/*
 * Fills the workingDaysSpec value slot of an update-working-days payload with a writer that
 * serializes the spec via jsonify_WorkingDaysSpec and the proxy registry.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class UpdateWorkingDaysSpecBuilder(val outer: UpdateWorkingDaysPayloadBuilder) : Function1<JsonValueBuilderContext, Unit> {
    override operator fun invoke(valueBuilder: JsonValueBuilderContext) {

        class SpecWriter() : Function1<JsonBuilderContext, Unit> {
            override operator fun invoke(builder: JsonBuilderContext) {
                // A null spec writes nothing, so the key stays but its value is empty.
                if (outer.workingDaysSpec != null) jsonify_WorkingDaysSpec(outer.workingDaysSpec, builder, outer.proxy.__service.registry)
            }
        }

        valueBuilder.value(SpecWriter())
    }
}
