/*
 * Holds a first and last name, both non-null strings.
 */
package circlet.client.api

data class TD_ProfileName(val firstName: String, val lastName: String)
