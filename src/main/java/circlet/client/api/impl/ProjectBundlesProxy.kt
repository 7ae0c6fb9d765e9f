/*
 * Implements ProjectBundles as a remote call. defaultBundle wraps the project in a JSON object,
 * sends it to the ProjectBundles defaultBundle method and reads the non-null reply as a plain
 * string. Constructing the proxy registers its version hash with the service.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectBundles
import circlet.platform.client.ApiService
import runtime.json.JsonObject
import runtime.json.asValue
import runtime.json.jsonObjectNode
import runtime.json.stringValue

internal class ProjectBundlesProxy(val __service: ApiService) : ProjectBundles {
    public override suspend fun defaultBundle(project: String): String {
        val payload: JsonObject = jsonObjectNode {
            put("project", project)
        }
        return __service.makeCallNotNull("ProjectBundles",
                "defaultBundle",
                payload,
                true) { json, context ->
                    json.asValue().stringValue()
                }
    }

    init {
        // Registers the API version hash this proxy was generated against.
        __service.registerVersion("ProjectBundles", "aad0823070024f60b51184db1643e2f1064db2fe")
    }
}
