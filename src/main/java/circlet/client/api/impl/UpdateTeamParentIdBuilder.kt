/*
 * Fills the parentId value slot of an update-team payload with a writer that serializes the
 * KOption via jsonify_KOption_StringNullable and the proxy registry.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class UpdateTeamParentIdBuilder(val outer: UpdateTeamPayloadBuilder) : Function1<JsonValueBuilderContext, Unit> {
    override operator fun invoke(valueBuilder: JsonValueBuilderContext) {

        class ParentIdWriter() : Function1<JsonBuilderContext, Unit> {
            override operator fun invoke(builder: JsonBuilderContext) {
                // When parentId itself is null, nothing is written and the slot is left empty.
                if (outer.parentId != null) jsonify_KOption_StringNullable(outer.parentId, builder, outer.proxy.__service.registry)
            }
        }

        valueBuilder.value(ParentIdWriter())
    }
}
