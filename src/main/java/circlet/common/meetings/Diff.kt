/*
 * Describes a change to a set of strings as values added, values removed, and a flag saying all
 * old values are dropped first. Factory builds an empty change, a full replacement, or a
 * difference computed between two arrays. equals and hashCode compare array contents, not array
 * identity.
 */
package circlet.common.meetings

data class Diff(
    val added: Array<String> = emptyArray(),
    val removed: Array<String> = emptyArray(),
    val removeAll: Boolean = false
) {
    val isEmpty: Boolean get() = added.isEmpty() && removed.isEmpty() && !removeAll

    companion object Factory {
        fun fullReplacement(newValues: Array<String>): Diff =
            Diff(added = newValues, removeAll = true)

        fun emptyDiff(): Diff = Diff()

        /**
         * A null input means no change, while any non-null array, even an empty one, replaces
         * everything.
         */
        fun from(newValues: Array<String>?): Diff =
            if (newValues == null) emptyDiff() else fullReplacement(newValues)

        fun from(newValues: Collection<String>?): Diff = from(newValues?.toTypedArray())

        fun between(oldValues: Array<String>, newValues: Array<String>): Diff {
            if (oldValues.isEmpty() && newValues.isEmpty()) return emptyDiff()

            val added = newValues.filterNot { item -> item in oldValues }.toTypedArray()
            val removed = oldValues.filterNot { item -> item in newValues }.toTypedArray()
            // removeAll is set only when every old value is gone. For example, old [a, b] and new
            // [c] gives added [c], removed [a, b] and removeAll true.
            val removeAll = oldValues.isNotEmpty() && removed.size == oldValues.size

            return Diff(added, removed, removeAll)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as Diff

        if (!added.contentEquals(other.added)) return false
        if (!removed.contentEquals(other.removed)) return false
        if (removeAll != other.removeAll) return false

        return true
    }

    override fun hashCode(): Int {
        var result = added.contentHashCode()
        result = 31 * result + removed.contentHashCode()
        result = 31 * result + removeAll.hashCode()
        return result
    }
}
