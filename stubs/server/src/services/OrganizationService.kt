package circlet.stubs.server

import circlet.client.api.OrgDomainDTO
import circlet.client.api.OrganizationService

/** The organization's domain aliases of the data file; its record and contacts are records of the data file too. */
class Organization(private val store: Store) : OrganizationService by notServed() {
    override suspend fun getOrganizationDomains(): List<OrgDomainDTO> = store.domains
}
