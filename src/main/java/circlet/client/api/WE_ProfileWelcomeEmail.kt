/*
 * Carries the email address used for a profile welcome email as a plain value.
 */
package circlet.client.api

data class WE_ProfileWelcomeEmail(val email: String)
