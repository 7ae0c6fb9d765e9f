/*
 * Pairs an email address with an id; data-class equality compares both.
 */
package circlet.client.api

data class TD_ProfileEmail(val id: String, val email: String)
