/*
 * Exposes HttpApiModelService on any ApiService, building a new proxy on each call.
 */
package circlet.client.api.impl

import circlet.client.api.httpApi.HttpApiModelService
import circlet.platform.client.ApiService

public fun ApiService.httpApiModelService(): HttpApiModelService = HttpApiModelServiceProxy(this)
