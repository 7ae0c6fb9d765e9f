/*
 * Wraps a step execution id; toString prints the bare number, so 5 gives "5".
 */
package circlet.pipelines.common.api

@JvmInline
value class StepExecId(val value: Long) {
    override fun toString(): String = value.toString()
}
