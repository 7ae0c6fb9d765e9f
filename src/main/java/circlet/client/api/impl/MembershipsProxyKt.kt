/*
 * Exposes the memberships API as an extension that wraps this service in MembershipsProxy.
 */
package circlet.client.api.impl

import circlet.client.api.td.Memberships
import circlet.platform.client.ApiService

public fun ApiService.memberships(): Memberships = MembershipsProxy(this)
