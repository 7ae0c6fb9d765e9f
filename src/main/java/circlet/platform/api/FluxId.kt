/*
 * Wraps a string id in a typed holder. T appears in no field, so equality compares only the
 * string.
 */
package circlet.platform.api

data class FluxId<T>(
    val fluxId: String
)
