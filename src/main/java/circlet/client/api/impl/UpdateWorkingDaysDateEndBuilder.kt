package circlet.client.api.impl

import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

/**
 * Fills the dateEnd slot; like dateStart, the key is always present in the payload.
 */
internal class UpdateWorkingDaysDateEndBuilder(val outer: UpdateWorkingDaysPayloadBuilder) : Function1<JsonValueBuilderContext, Unit> {
    override operator fun invoke(valueBuilder: JsonValueBuilderContext) {

        class DateEndWriter() : Function1<JsonBuilderContext, Unit> {
            override operator fun invoke(builder: JsonBuilderContext) {
                val vl = outer.dateEnd
                // A null option leaves the slot without content; only a present option is
                // serialized.
                if (vl != null) jsonify_KOption_ADateNullable(vl, builder, outer.proxy.__service.registry)
            }
        }

        valueBuilder.value(DateEndWriter())
    }
}
