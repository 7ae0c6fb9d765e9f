/*
 * Declares suspend calls that read and update the organization, its domains and its performed
 * preload steps, and that check a domain's status.
 */
package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.annotations.OldHttpApi

@OldHttpApi
interface OrganizationService {

    suspend fun getOrganization(): Ref<OrganizationRecord>

    suspend fun getOrganizationDomains(): List<OrgDomainDTO>

    suspend fun updateOrganization(orgData: OrganizationForUpdateDTO)

    suspend fun updateOrganizationDomain(domain: String)

    suspend fun getPerformedPreloadSteps(): List<String>

    suspend fun checkDomain(domain: String): CDomainStatus

}
