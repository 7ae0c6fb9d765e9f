/*
 * Pairs an unused table column with the script text for dropping it.
 */
package circlet.client.api

data class DbUnusedTableColumnDTO(val tableName: String, val columnName: String, val dropScript: String)
