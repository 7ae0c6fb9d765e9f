/*
 * Fills a JSON builder with a "project" and a "profile" entry; each nullable identifier is
 * converted by its jsonify helper, which gets the registry from the proxy's service.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import circlet.client.api.ProjectIdentifier
import runtime.json.JsonBuilderContext

private class AddCollaboratorsProfilePayload(val proxy: ProjectsProxy, val project: ProjectIdentifier?, val profile: ProfileIdentifier?):
    kotlin.Function1<JsonBuilderContext, kotlin.Unit> {
    override fun invoke(builder: JsonBuilderContext) {
            builder.putValue("project") {
                        value {
                            // If project is null this value block writes nothing, and the same
                            // holds for profile below; putValue still receives each key.
                            if (project!=null) {
                               jsonify_ProjectIdentifier(project, this, proxy.__service.registry)
                            }
                        }
                    }
            builder.putValue("profile") {
                        value {
                            if (profile!=null) {
                               jsonify_ProfileIdentifier(profile, this, proxy.__service.registry)
                            }
                        }
                    }
    }
}
