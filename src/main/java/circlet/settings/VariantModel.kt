/*
 * Bundles an optional title, reactive variant entries, a disable flag and selection callback.
 */
package circlet.settings

import runtime.reactive.Property

class VariantModel<T>(val title: String?, state: Property<List<VariantEntry<T>>>, val entrySelected: (T) -> Unit, val isDisabled: Property<Boolean>) {
    val state: Property<List<VariantEntry<T>>> = state
}
