/*
 * Reports counts from a review revisions migration: items migrated, commit fetch errors and
 * missing commits.
 */
package circlet.client.api

public data class ReviewRevisionsMigrationResult(
    val itemsMigrated: Int,
    val commitsFetchErrors: Int,
    val missingCommitsCount: Int
)
