/*
 * Fills the dateEnd value slot of an update-working-days payload with a writer that serializes the
 * KOption date via jsonify_KOption_ADateNullable and the proxy registry.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class UpdateWorkingDaysDateEndBuilder(val outer: UpdateWorkingDaysPayloadBuilder) : Function1<JsonValueBuilderContext, Unit> {
    override operator fun invoke(valueBuilder: JsonValueBuilderContext) {

        class DateEndWriter() : Function1<JsonBuilderContext, Unit> {
            override operator fun invoke(builder: JsonBuilderContext) {
                // A null dateEnd writes nothing, leaving the slot empty.
                if (outer.dateEnd != null) jsonify_KOption_ADateNullable(outer.dateEnd, builder, outer.proxy.__service.registry)
            }
        }

        valueBuilder.value(DateEndWriter())
    }
}
