/*
 * Wraps a graph execution id so that it prints as the bare number.
 */
package circlet.pipelines.common.api

@JvmInline
value class GraphExecId(val value: Long) {
    override fun toString(): String = value.toString()
}
