/*
 * Serializes the arguments of a path statistics request into a JSON object: invoking it with a
 * JsonBuilderContext writes project, repository, path, fromTime, toTime and ticks in that order.
 * Nested values go through jsonify_ helpers that get the registry from the proxy's service.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import circlet.platform.api.KDateTime
import runtime.json.JsonBuilderContext

internal class PathStatisticsPayload(val proxy: CodeViewServiceProxy, val project: ProjectKey?, val repository: String, val path: String, val fromTime: KDateTime?, val toTime: KDateTime?, val ticks: Int) : kotlin.Function1<JsonBuilderContext, Unit> {
    override operator fun invoke(jsonObjectNode: JsonBuilderContext) {
        // The project key is always written; when project is null its value block writes nothing.
        jsonObjectNode.putValue("project") {
            value {
                if (project != null) {
                    jsonify_ProjectKey(project, this, proxy.__service.registry);
                }
            }
        }
        jsonObjectNode.put("repository", repository);
        jsonObjectNode.put("path", path);
        jsonObjectNode.putValue("fromTime") {
            value {
                if (fromTime != null) {
                    jsonify_KDateTime(fromTime, this, proxy.__service.registry);
                }
            }
        }
        jsonObjectNode.putValue("toTime") {
            value {
                if (toTime != null) {
                    jsonify_KDateTime(toTime, this, proxy.__service.registry);
                }
            }
        }
        // ticks is passed through unchanged, with no range check here.
        jsonObjectNode.put("ticks", ticks);
    }
}
