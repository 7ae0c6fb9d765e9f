/*
 * Represents what became of a modification after a change: left unchanged, replaced by a new
 * value, or removed.
 */
package circlet.platform.client.modifications

sealed class ModificationChangeResult<ModificationT> {
    class Unchanged<ModificationT> : ModificationChangeResult<ModificationT>()
    /**
     * Only this outcome carries a value, the modification after the change.
     */
    class Changed<ModificationT>(val changed: ModificationT) : ModificationChangeResult<ModificationT>()
    class Removed<ModificationT> : ModificationChangeResult<ModificationT>()
}
