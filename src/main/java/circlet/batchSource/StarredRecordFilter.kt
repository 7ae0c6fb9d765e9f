/*
 * Predicate that keeps only star records whose starred flag is set.
 */
package circlet.batchSource

import circlet.client.api.StarRecord

object StarredRecordFilter : (StarRecord) -> Boolean {
    override operator fun invoke(record: StarRecord): Boolean = record.starred
}
