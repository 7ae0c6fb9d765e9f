/*
 * Callback that puts a saved Boolean back into the property, doing nothing when no previous value
 * was recorded.
 */
package circlet.settings

import runtime.reactive.MutableProperty

private class EnableMutualExclusiveRestore(private val oldValue: Boolean?, private val property: MutableProperty<Boolean>) : () -> Unit {
    override fun invoke() {
        if (oldValue != null) {
            property.value = oldValue
        }
    }
}
