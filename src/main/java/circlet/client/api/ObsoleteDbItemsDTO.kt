/*
 * Carries database tables and table columns found deprecated or unused, one list per kind.
 */
package circlet.client.api

data class ObsoleteDbItemsDTO(
    val deprecatedTables: List<DbDeprecatedTableDTO>,
    val deprecatedTableColumns: List<DbDeprecatedTableColumnDTO>,
    val unusedTables: List<DbUnusedTableDTO>,
    val unusedTableColumns: List<DbUnusedTableColumnDTO>
)
