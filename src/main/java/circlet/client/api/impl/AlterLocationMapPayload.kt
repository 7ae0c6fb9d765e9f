/*
 * Writes the given id and mapPictureId as two string fields into whichever JSON node it is invoked
 * on.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class AlterLocationMapPayload(private val id: String, private val mapPictureId: String) : ((JsonBuilderContext) -> Unit) {
    override fun invoke(node: JsonBuilderContext) {
        node.put("id", id)
        node.put("mapPictureId", mapPictureId)
    }
}
