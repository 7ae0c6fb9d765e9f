/*
 * Holds a set of enabled PersistenceKey values, where only keys passed to the constructor count as
 * enabled, so nothing enables none.
 */
package runtime.persistence

class PersistenceConfiguration(vararg _keys: PersistenceKey) {
    private val keysMap = _keys.toHashSet()

    fun enabled(key: PersistenceKey) = keysMap.contains(key)

    fun enabled(predicate: (PersistenceKey) -> Boolean) = keysMap.any(predicate)

    companion object {
        val nothing = PersistenceConfiguration()
    }
}
