/*
 * Models a value as a string or as nested snapshots and fields, so values can form trees of any
 * depth.
 */
package circlet.platform.api.httpApi

class HA_ValueSnapshot(
    val stringValue: String? = null,
    val nestedValue: HA_ValueSnapshot? = null,
    val nestedValues: List<HA_ValueSnapshot>? = null,
    val nestedFields: List<HA_FieldSnapshot>? = null
)
