/*
 * Carries the name of one deprecated database table.
 */
package circlet.client.api

data class DbDeprecatedTableDTO(val name: String)
