/*
 * Declares an internal HTTP API named presets-runner with one suspending call, a POST to
 * run-default-org-preset that has no arguments.
 */
package circlet.client.api

import circlet.platform.api.annotations.DefaultParameterValues
import circlet.platform.api.annotations.Http
import circlet.platform.api.annotations.HttpApi
import circlet.platform.api.annotations.OldHttpApi

@OldHttpApi
@HttpApi("presets-runner", internal = true)
interface PresetsRunner {
    @Http.Post("run-default-org-preset")
    @DefaultParameterValues(params = [])
    suspend fun runDefaultOrgPreset()
}
