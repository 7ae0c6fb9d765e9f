package circlet.platform.api.httpApi

/**
 * A named value of an endpoint or a DTO; an optional field may be left out, and then takes
 * defaultValue when one is given.
 */
class HA_Field(
    val name: String,
    val type: HA_Type,
    val optional: Boolean,
    val defaultValue: HA_DefaultValue?,
    val deprecation: HA_Deprecation?
)
