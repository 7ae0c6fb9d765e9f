/*
 * Builds the JSON body for altering a location from optional arguments. Plain nullable arguments
 * are written only when non-null, and array arguments are pushed element by element. The four
 * KOption-wrapped fields (timezone, parentId, mapId and capacity) are always passed to putValue.
 * Their value block is filled by a jsonify helper that uses the proxy's service registry.
 */
package circlet.client.api.impl

import circlet.platform.api.KOption
import runtime.json.JsonBuilderContext

internal class AlterLocationPayload(private val proxy: TeamDirectoryProxy, private val locationId: String?, private val
    name: String?, private val timezone: KOption<String?>?, private val customWorkdays: Boolean?,
    private val workdays: Array<Int>?, private val phones: Array<String>?, private val emails: Array<String>?,
    private val equipment: Array<String>?, private val description: String?, private val address: String?,
    private val type: String?, private val parentId: KOption<String?>?, private val mapId: KOption<String?>?,
    private val capacity: KOption<Int?>?) : ((JsonBuilderContext) -> Unit) {
    override fun invoke(node: JsonBuilderContext) {
        locationId?.let { node.put("locationId", it) }
        name?.let { node.put("name", it) }
        // A null timezone option leaves the value block empty, while a non-null option, even one
        // holding null, is handed to jsonify_KOption_StringNullable.
        node.putValue("timezone", {
            value {
                timezone?.let { jsonify_KOption_StringNullable(it, this, proxy.__service.registry) }
            }
        })
        customWorkdays?.let { node.put("customWorkdays", it) }
        workdays?.let {
            node.putArray("workdays", {
                // The loop variable shadows the array, which is also named it. Each Int is pushed
                // in turn, so workdays keep the caller's order.
                for (it in it) {
                    push(it)
                }
            })
        }
        phones?.let {
            node.putArray("phones", {
                for (it in it) {
                    push(it)
                }
            })
        }
        emails?.let {
            node.putArray("emails", {
                for (it in it) {
                    push(it)
                }
            })
        }
        equipment?.let {
            node.putArray("equipment", {
                for (it in it) {
                    push(it)
                }
            })
        }
        description?.let { node.put("description", it) }
        address?.let { node.put("address", it) }
        type?.let { node.put("type", it) }
        node.putValue("parentId", {
            value {
                parentId?.let { jsonify_KOption_StringNullable(it, this, proxy.__service.registry) }
            }
        })
        node.putValue("mapId", {
            value {
                mapId?.let { jsonify_KOption_StringNullable(it, this, proxy.__service.registry) }
            }
        })
        // Capacity uses the Int variant of the KOption helper, unlike the three string options
        // written above.
        node.putValue("capacity", {
            value {
                capacity?.let { jsonify_KOption_IntNullable(it, this, proxy.__service.registry) }
            }
        })
    }
}
