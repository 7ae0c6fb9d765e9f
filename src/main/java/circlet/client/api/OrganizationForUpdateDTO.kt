/*
 * Carries the organization fields sent to updateOrganization; only name is required, the rest may
 * be null.
 */
package circlet.client.api

data class OrganizationForUpdateDTO(
    val name: String,
    val slogan: String?,
    val logoSmall: String?,
    val logo: String?,
    val logoId: String?,
    val slackWorkspace: String?,
    val onboardingRequired: Boolean?
)
