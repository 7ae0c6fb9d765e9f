/*
 * Info comes from the store for the member id fixed at construction.
 */
package circlet.stubs.server

import circlet.client.api.Me
import circlet.client.api.MeInfo

class MeService(private val store: Store, private val memberId: String) : Me by notServed() {
    override suspend fun info(): MeInfo = store.me(memberId)
}
