/*
 * Gives access to the current organization record and its contacts extension, either as a one-shot
 * value or as a fetched property, all resolved through the client's arena. On construction it also
 * launches a coroutine on the UI dispatcher, bound to the lifetime, that loads the organization's
 * domain aliases and fills domainStatus and primaryDomain. Both properties stay null until that
 * coroutine finishes, so readers must handle null.
 */
package circlet.workspaces

import circlet.client.api.OrgArena
import circlet.client.api.OrganizationContactsRecord
import circlet.client.api.OrganizationRecord
import circlet.client.api.impl.organizationService
import circlet.platform.api.Ref
import circlet.platform.api.RefResolver
import circlet.platform.client.KCircletClient
import circlet.platform.client.propertyFetch
import circlet.platform.client.resolveOrFetch
import circlet.platform.client.toExtensionRef
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.launch
import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.mutableProperty
import runtime.Ui

class OrgVm(override val lifetime: Lifetime, val client: KCircletClient) : Lifetimed {
    val domainStatus = mutableProperty<OrgDomainStatus?>(null)
    val primaryDomain = mutableProperty<String?>(null)

    suspend fun org(): OrganizationRecord {
        return orgRef().resolveOrFetch()
    }

    private fun orgRef(): Ref<OrganizationRecord> {
        // The cast throws if the client's arena does not implement RefResolver.
        return OrgArena.getRef(client.arena as RefResolver)
    }

    suspend fun orgProperty(): Property<OrganizationRecord> {
        return orgRef().propertyFetch()
    }

    suspend fun orgContacts(): OrganizationContactsRecord {
        return orgContactsRef().resolveOrFetch()
    }

    private fun orgContactsRef(): Ref<OrganizationContactsRecord> {
        // Contacts are addressed as an extension of the organization ref, not by a ref of their
        // own.
        return orgRef().toExtensionRef(OrganizationContactsRecord::class)
    }

    suspend fun orgContactsProperty(): Property<OrganizationContactsRecord> {
        return orgContactsRef().propertyFetch()
    }

    init {
        launch(lifetime, Ui) {
            val service = client.api.organizationService()
            val aliases = service.getOrganizationDomains()
            val expiredAliases = aliases.filter { it.expireAt != null }
            val expiredOrgUrls = expiredAliases.map { it.orgUrl }
            // The current server is an expired alias: point to the alias that does not expire
            if (expiredOrgUrls.contains(client.server)) {
                // first throws NoSuchElementException if every alias has an expiry, ending the
                // coroutine before domainStatus is set.
                val orgUrl = aliases.first { it.expireAt == null }.orgUrl
                domainStatus.value = OrgDomainStatus.Expired(orgUrl)
            } else {
                domainStatus.value = OrgDomainStatus.Available
            }
            // Takes the first alias in list order, expired or not, and stays null when the list is
            // empty.
            primaryDomain.value = aliases.firstOrNull()?.domain
        }
    }
}
