/*
 * Domain check result: Expired carries a replacement URL, while Available carries nothing.
 */
package circlet.workspaces

sealed class OrgDomainStatus {
    class Expired(val newOrgUrl: String) : OrgDomainStatus()
    object Available : OrgDomainStatus()
}
