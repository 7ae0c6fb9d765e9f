package circlet.platform.api.httpApi

/**
 * The default of an optional field: a constant written as Kotlin source (from
 * DefaultParameterValues), or a collection of defaults.
 */
sealed class HA_DefaultValue {
    /**
     * expression is source text, not an evaluated value.
     */
    class Const(val expression: String) : HA_DefaultValue()
    class Collection(val elements: List<HA_DefaultValue>) : HA_DefaultValue()
}
