/*
 * Writes a JSON body whose "project" entry is serialized through the proxy service's registry and
 * whose "teamId" entry is the plain string.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectIdentifier
import runtime.json.JsonBuilderContext

private class AddAdminTeamPayload(val proxy: ProjectsProxy, val project: ProjectIdentifier?, val teamId: kotlin.String):
    kotlin.Function1<JsonBuilderContext, kotlin.Unit> {
    override fun invoke(builder: JsonBuilderContext) {
            builder.putValue("project") {
                        value {
                            // A null project leaves this value block empty, while teamId is
                            // written either way.
                            if (project!=null) {
                               jsonify_ProjectIdentifier(project, this, proxy.__service.registry)
                            }
                        }
                    }
            builder.put("teamId", teamId)
    }
}
