/*
 * Extension that creates a new proxy, and so registers the version again, on every call.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectParameters
import circlet.platform.client.ApiService

fun ApiService.projectParameters(): ProjectParameters = ProjectParametersProxy(this)
