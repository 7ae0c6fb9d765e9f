/*
 * Adds a map of custom field values, exposed in the HTTP API as "customFields", to member
 * profiles, absence records, teams and memberships.
 */
package circlet.client.api.fields

import circlet.client.api.AbsenceRecord
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_Membership
import circlet.client.api.TD_Team
import circlet.platform.api.annotations.HttpApiName
import circlet.platform.api.annotations.HttpApiSideExtension

@HttpApiSideExtension(bases = [TD_MemberProfile::class, AbsenceRecord::class, TD_Team::class, TD_Membership::class])
class CustomFieldsHttpApiExtension(
    @HttpApiName(name = "customFields")
    val customFields: Map<String, CFValue>
)
