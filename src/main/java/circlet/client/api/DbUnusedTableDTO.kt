/*
 * Pairs an unused table's name with the script text for dropping it.
 */
package circlet.client.api

data class DbUnusedTableDTO(val name: String, val dropScript: String)
