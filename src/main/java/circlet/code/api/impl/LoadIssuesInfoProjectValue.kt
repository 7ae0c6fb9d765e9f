/*
 * Writes the payload's project as a JSON value, passing a local writer to the value builder, which
 * then calls it.
 */
package circlet.code.api.impl

import runtime.json.JsonValueBuilderContext
import runtime.json.JsonBuilderContext

internal class LoadIssuesInfoProjectValue(val payload: LoadIssuesInfoPayload) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(builder: JsonValueBuilderContext) {

        class ProjectKeyWriter : (JsonBuilderContext) -> Unit {
            override fun invoke(value: JsonBuilderContext) {
                // With a null project the writer puts nothing into the builder's context.
                payload.project?.also {
                    // The service registry is reached through the proxy held by the payload.
                    it.jsonify_ProjectKey(value, payload.proxy.__service.registry)
                }
            }
        }

        builder.value(ProjectKeyWriter())
    }
}
