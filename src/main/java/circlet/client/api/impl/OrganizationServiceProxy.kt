/*
 * Implements the organization service on the client by turning each method into a remote call
 * through the given ApiService. Each method packs its arguments into a JSON object under named
 * keys. It sends that object with the "OrganizationService" name, the method name and retry
 * enabled. Read methods parse the reply with a matching parse function, while the two update
 * methods ignore it. The version string is registered when the proxy is built, before any call.
 */
package circlet.client.api.impl

import circlet.client.api.CDomainStatus
import circlet.client.api.OrgDomainDTO
import circlet.client.api.OrganizationForUpdateDTO
import circlet.client.api.OrganizationRecord
import circlet.client.api.OrganizationService
import circlet.platform.api.Ref
import circlet.platform.client.ApiService
import runtime.json.jsonObjectNode

private class OrganizationServiceProxy(val __service: ApiService) : OrganizationService {
    init {
        __service.registerVersion("OrganizationService", "90ad87949205ffe08bee1bae2644e4e23c12452d")
    }

    override suspend fun checkDomain(domain: String): CDomainStatus {
        val _args = jsonObjectNode {
            put("domain", domain)
        }
        // The reply JSON and the call context go to parse_CDomainStatus, which builds the returned
        // status.
        return __service.makeCallNotNull("OrganizationService", "checkDomain", _args, withRetry = true) { _json, _context ->
            parse_CDomainStatus(_json, _context)
        }
    }

    override suspend fun getOrganization(): Ref<OrganizationRecord> {
        // Methods without parameters still send an empty JSON object as their arguments.
        val _args = jsonObjectNode {
        }
        return __service.makeCallNotNull("OrganizationService", "getOrganization", _args, withRetry = true) { _json, _context ->
            parse_Ref_OrganizationRecord(_json, _context)
        }
    }

    override suspend fun getOrganizationDomains(): List<OrgDomainDTO> {
        val _args = jsonObjectNode {
        }
        return __service.makeCallNotNull("OrganizationService", "getOrganizationDomains", _args, withRetry = true) { _json, _context ->
            parse_List_OrgDomainDTO(_json, _context)
        }
    }

    override suspend fun getPerformedPreloadSteps(): List<String> {
        val _args = jsonObjectNode {
        }
        return __service.makeCallNotNull("OrganizationService", "getPerformedPreloadSteps", _args, withRetry = true) { _json, _context ->
            parse_List_String(_json, _context)
        }
    }

    override suspend fun updateOrganization(orgData: OrganizationForUpdateDTO) {
        val _args = jsonObjectNode {
            putValue("orgData") {
                value {
                    // The DTO is written as a nested JSON value under "orgData", using the
                    // service's registry for its serialization.
                    jsonify_OrganizationForUpdateDTO(orgData, this, __service.registry,)
                }
            }
        }
        // Uses makeCall with no parser, so nothing from the reply is read.
        __service.makeCall("OrganizationService", "updateOrganization", _args, withRetry = true)
    }

    override suspend fun updateOrganizationDomain(domain: String) {
        val _args = jsonObjectNode {
            put("domain", domain)
        }
        __service.makeCall("OrganizationService", "updateOrganizationDomain", _args, withRetry = true)
    }
}

/**
 * Each call builds a new proxy, so the version is registered again every time.
 */
fun ApiService.organizationService(): OrganizationService = OrganizationServiceProxy(this)
