/*
 * Collects items and returns them smallest first. Sorting is put off until remove, and any add
 * marks the list unsorted again.
 */
package libraries.collections

class SortedList<T : Comparable<T>> {

    private val list = arrayListOf<T>()
    private var sorted = false

    fun add(item: T) {
        list.add(item)
        sorted = false
    }

    fun addAll(items: Collection<T>) {
        list.addAll(items)
        sorted = false
    }

    fun remove(): T {
        if (!sorted) {
            // Descending order leaves the smallest item last, so removeAt takes it without
            // shifting the others.
            list.sortDescending()
            sorted = true
        }
        if(list.isEmpty())
            throw NoSuchElementException()

        return list.removeAt(list.size - 1)
    }

    fun isEmpty() = list.isEmpty()
}
