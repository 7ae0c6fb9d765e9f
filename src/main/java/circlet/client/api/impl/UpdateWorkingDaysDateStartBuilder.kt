/*
 * Fills the dateStart value slot of an update-working-days payload with a writer that serializes
 * the KOption date through jsonify_KOption_ADateNullable and the proxy registry.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class UpdateWorkingDaysDateStartBuilder(val outer: UpdateWorkingDaysPayloadBuilder) : Function1<JsonValueBuilderContext, Unit> {
    override operator fun invoke(valueBuilder: JsonValueBuilderContext) {

        class DateStartWriter() : Function1<JsonBuilderContext, Unit> {
            override operator fun invoke(builder: JsonBuilderContext) {
                // A null dateStart writes nothing, so the slot stays empty.
                if (outer.dateStart != null) jsonify_KOption_ADateNullable(outer.dateStart, builder, outer.proxy.__service.registry)
            }
        }

        valueBuilder.value(DateStartWriter())
    }
}
