/*
 * Counts the successful and failed outcomes of a maintenance migration run as two integers.
 */
package circlet.client.api

data class MaintenanceMigrationResult(
    val successful: Int,
    val failed: Int
)
