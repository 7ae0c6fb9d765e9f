/*
 * Supplies a reusable predicate that is true exactly for archived records.
 */
package circlet.platform.client

import circlet.platform.api.ARecord

private object ArchivedRecordPredicate : (ARecord) -> Boolean {
    override fun invoke(it: ARecord) = it.archived
}
