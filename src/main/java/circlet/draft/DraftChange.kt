/*
 * Records draft property values that differ from a stored DR_Draft, keyed by DraftProp. byState
 * builds a change from a DraftState and keeps only the entries that hasChanged finds unequal under
 * eventSourceEquals. plus merges two changes, get reads one value, and isEqualToState and diff
 * compare the change against a later state.
 */
package circlet.draft

import circlet.client.api.DR_Draft
import circlet.platform.api.KOption

internal class DraftChange private constructor(private val props: Map<DraftProp<Any?>, Any?>) {

    val isEmpty get() = props.isEmpty()

    /**
     * Values from the right-hand change win on shared keys, so {TITLE=a} + {TITLE=b} gives
     * {TITLE=b}.
     */
    operator fun plus(next: DraftChange): DraftChange {
        val res = props.toMutableMap()
        res.putAll(next.props)
        return DraftChange(res)
    }

    /**
     * none means the key was never set, while a stored null gives a present value of null.
     */
    operator fun <T> get(key: DraftProp<T>): KOption<T> =
        if (props.containsKey(key)) {
            @Suppress("UNCHECKED_CAST")
            KOption.value(props[key] as T)
        }
        else {
            KOption.none()
        }

    /**
     * An empty change counts as equal to any state.
     */
    fun isEqualToState(modelState: DraftState): Boolean {
        return props.all { (key, value) -> modelState.getValue(key) == value }
    }

    fun diff(modelState: DraftState): List<String> = props.filter { (key, value) -> modelState.getValue(key) != value}
        .map { (key, value) -> "${key.name} (change=${value?.eventSourceString()}, state=${modelState.getValueStr(key)})" }

    override fun toString(): String {
        return if (isEmpty) {
            "empty"
        } else {
            props.map { (k, v) -> "[${k.name}=${v?.eventSourceString()}]" }.joinToString()
        }
    }

    companion object {
        fun byState(modelState: DraftState, draft: DR_Draft): DraftChange {
            // LinkedHashMap keeps entries in the iteration order of modelState.props.
            val res = LinkedHashMap<DraftProp<Any?>, Any?>()
            modelState.props.forEach { entry ->
                if (hasChanged(entry, draft)) {
                    res[entry.key] = entry.value
                }
            }
            return DraftChange(res)
        }

        private fun <T> hasChanged(entry: PropChange<T>, draft: DR_Draft): Boolean {
            val stored = entry.key.getValue(draft)
            val changedRes = !(stored eventSourceEquals entry.value)
            if (changedRes) {
                debugLog("changed ${entry.key.name}: ${stored.eventSourceString()} -> ${entry.value.eventSourceString()}")
            }
            return changedRes
        }

    }
}
