package circlet.platform.api

import circlet.platform.client.ApiService

/**
 * A context for one reply of the service: its registry, with refs resolved through its arena.
 */
fun CallContext(service: ApiService): CallContextImpl = CallContextImpl(service.registry, service.arena)
