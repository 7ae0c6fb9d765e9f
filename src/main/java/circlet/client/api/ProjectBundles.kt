/*
 * Declares one HTTP endpoint under the projects resource that returns a project's default bundle
 * as a nullable string, with hideAllEndpoints set to true.
 */
package circlet.client.api

import circlet.common.permissions.ViewProject
import circlet.platform.api.annotations.DefaultParameterValues
import circlet.platform.api.annotations.HttpApi
import circlet.platform.api.annotations.HttpApiDeprecated
import circlet.platform.api.annotations.Rest
import circlet.platform.api.annotations.Rights

@HttpApi(resource = "projects", hideAllEndpoints = true)
interface ProjectBundles {
    /**
     * The {project} path segment binds to the project parameter, and callers need ViewProject
     * rights. The method is marked deprecated for Kotlin callers and in the HTTP API metadata,
     * where forRemoval is set.
     */
    @Rest.Get("{project}/default-bundle")
    @Rights(ViewProject::class)
    @DefaultParameterValues()
    @Deprecated(message = "This method exists until we implemented the extension arena for project bundles")
    @HttpApiDeprecated(since = "10.08.2020", message = "This method exists until we implemented the extension arena for project bundles", forRemoval = true)
    suspend fun defaultBundle(project: String) : String?
}
