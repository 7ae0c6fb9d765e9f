/*
 * Holds one tracing entry: a millisecond timestamp with an extra precision value, its binding,
 * severity and text.
 */
package circlet.pipelines.common.api

data class TracingMessage(
    val timestampMs: Long,
    val additionalPrecision: Int,
    val binding: TracingBinding,
    val level: TraceLevel,
    val message: String
)
