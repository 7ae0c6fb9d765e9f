package circlet.client.api.impl

import circlet.client.api.apps.OAuthServices
import circlet.platform.client.ApiService

/**
 * Each call creates a fresh proxy bound to this API service.
 */
public fun ApiService.oAuthServices(): OAuthServices = OAuthServicesProxy(this)
