/*
 * Function object that maps each star record to its id.
 */
package circlet.batchSource

import circlet.client.api.StarRecord

object StarRecordIdMapper : (StarRecord) -> String {
    override operator fun invoke(record: StarRecord): String = record.id
}
