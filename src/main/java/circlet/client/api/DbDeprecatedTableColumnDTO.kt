/*
 * Carries the table and column name of one deprecated database column.
 */
package circlet.client.api

data class DbDeprecatedTableColumnDTO(val tableName: String, val columnName: String)
