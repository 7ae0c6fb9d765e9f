package circlet.platform.api.httpApi

/**
 * The scalar types of the HTTP API.
 */
enum class HA_Primitive {
    /**
     * The integer types are listed by width: Byte, Short, Int, Long.
     */
    Byte,
    Short,
    Int,
    Long,
    Float,
    Double,
    Boolean,
    String,
    Date,
    DateTime
}
