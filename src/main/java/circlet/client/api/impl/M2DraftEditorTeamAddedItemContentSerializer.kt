/*
 * Writes an M2DraftEditorTeamAddedItemContent into JSON by delegating the value, builder and
 * registry to jsonify_M2DraftEditorTeamAddedItemContent.
 */
package circlet.client.api.impl

import circlet.client.api.M2DraftEditorTeamAddedItemContent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * A fieldless singleton, so one shared instance is the writer for this type and calls do not
 * affect one another.
 */
internal object M2DraftEditorTeamAddedItemContentSerializer : Function3<M2DraftEditorTeamAddedItemContent, JsonBuilderContext, ExtendableSerializationRegistry, kotlin.Unit> {
    operator override fun invoke(v: M2DraftEditorTeamAddedItemContent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): kotlin.Unit {
        jsonify_M2DraftEditorTeamAddedItemContent(v, builder, registry)
    }
}
