package circlet.platform.api.httpApi

/**
 * A named value of a recorded request.
 */
class HA_FieldSnapshot(val name: String, val value: HA_ValueSnapshot)
