package circlet.client.api.impl

import circlet.client.api.FullTextSearch
import circlet.platform.client.ApiService

/**
 * Each call builds a new proxy bound to this service; nothing is cached.
 */
fun ApiService.fullTextSearch(): FullTextSearch
 = FullTextSearchProxy(this)
