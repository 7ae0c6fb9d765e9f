/*
 * Writes a JSON body with "project" and "profile" entries, each serialized by its jsonify helper
 * using the proxy service's registry; as a Function1 over JsonBuilderContext, an instance serves
 * as a body-building lambda.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import circlet.client.api.ProjectIdentifier
import runtime.json.JsonBuilderContext

private class AddAdminProfilePayload(val proxy: ProjectsProxy, val project: ProjectIdentifier?, val profile: ProfileIdentifier?):
    kotlin.Function1<JsonBuilderContext, kotlin.Unit> {
    override fun invoke(builder: JsonBuilderContext) {
            builder.putValue("project") {
                        value {
                            // A null project leaves the value block empty, yet putValue still
                            // receives the "project" key.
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
