/*
 * Declares one GET endpoint under the http-api-model resource that returns the HA_Model describing
 * the HTTP API. It must be called from a coroutine.
 */
package circlet.client.api.httpApi

import circlet.platform.api.annotations.HttpApi
import circlet.platform.api.annotations.HttpApiDoc
import circlet.platform.api.annotations.Rest
import circlet.platform.api.httpApi.HA_Model

@HttpApi(resource = "http-api-model", displayPlural = "HTTP API Model")
interface HttpApiModelService {
    @HttpApiDoc("Get the HTTP API model that describes the available HTTP API's")
    @Rest.Get
    suspend fun getModel(): HA_Model
}
