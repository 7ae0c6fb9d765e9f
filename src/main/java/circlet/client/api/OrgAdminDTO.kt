/*
 * Carries an organization admin's id, first and last name, and email as plain strings.
 */
package circlet.client.api

data class OrgAdminDTO(
    val id: String,
    val firstName: String,
    val lastName: String,
    val email: String
)
