/*
 * A serializable record holding a list of custom field values. It has no temporary id and is never
 * archived.
 */
package circlet.client.api.fields

import circlet.platform.api.ARecord
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class CustomFieldsRecord(
    override val id: String,
    override val arenaId: String,

    val values: List<CustomFieldValue>
) : ARecord {
    override val temporaryId: String? get() = null
    override val archived: Boolean get() = false
}
