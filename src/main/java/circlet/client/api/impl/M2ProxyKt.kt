package circlet.client.api.impl

import circlet.client.api.M2
import circlet.platform.client.ApiService

/**
 * Every call builds a new M2Proxy bound to this service.
 */
public fun ApiService.m2(): M2 = M2Proxy(this)
