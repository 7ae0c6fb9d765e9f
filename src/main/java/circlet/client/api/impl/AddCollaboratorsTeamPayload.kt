/*
 * Builds a JSON body pairing a serialized "project" entry, produced with the proxy service's
 * registry, with a plain "teamId" string.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectIdentifier
import runtime.json.JsonBuilderContext

private class AddCollaboratorsTeamPayload(val proxy: ProjectsProxy, val project: ProjectIdentifier?, val teamId: kotlin.String):
    kotlin.Function1<JsonBuilderContext, kotlin.Unit> {
    override fun invoke(builder: JsonBuilderContext) {
            builder.putValue("project") {
                        value {
                            // When project is null nothing is written inside this value block; the
                            // teamId field is unaffected.
                            if (project!=null) {
                               jsonify_ProjectIdentifier(project, this, proxy.__service.registry)
                            }
                        }
                    }
            builder.put("teamId", teamId)
    }
}
