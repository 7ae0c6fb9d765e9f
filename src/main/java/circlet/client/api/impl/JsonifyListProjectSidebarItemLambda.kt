/*
 * Appends every ProjectSidebarItem in the list to a JSON array as its own element, in list order.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectSidebarItem
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyListProjectSidebarItemLambda(private val list: List<ProjectSidebarItem>, private val registry: ExtendableSerializationRegistry) :
    Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(array: JsonArrayBuilderContext) {
        // Each item gets its own pushValue call, so N items yield N elements and an empty list
        // yields none.
        list.forEach { item ->
            array.pushValue {
                value {
                    jsonify_ProjectSidebarItem(item, this, registry)
                }
            }
        }
    }
}
