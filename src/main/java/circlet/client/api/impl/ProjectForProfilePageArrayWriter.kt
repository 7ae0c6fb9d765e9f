/*
 * Serializes an array of ProjectForProfilePage into a JSON array with one pushed value per
 * element, in array order, each written by jsonify_ProjectForProfilePage with the same registry.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectForProfilePage
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class ProjectForProfilePageArrayWriter(
    private val array: Array<ProjectForProfilePage>,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(ctx: JsonArrayBuilderContext) {
        // An empty array pushes nothing, so the JSON array stays empty.
        for (el in array) {
            ctx.pushValue {
                value {
                    jsonify_ProjectForProfilePage(el, this, registry)
                }
            }
        }
    }
}
