/*
 * Keeps channel reader lists by string key and rebuilds an entry when it is absent or when the
 * caller's predicate rejects the stored list.
 */
package circlet.m2.contacts2

class ReaderListCache {

    val map = mutableMapOf<String, ChannelReaderList>()

    fun getOrPut(
        key: String,
        recreateIfPredicate: (ChannelReaderList) -> Boolean,
        defaultValue: () -> ChannelReaderList
    ): ChannelReaderList {
        val value = map[key]
        // The new list overwrites the old entry, so later calls get it back until the predicate
        // rejects it in turn.
        return if (value == null || recreateIfPredicate(value)) {
            val newValue = defaultValue()
            map[key] = newValue
            newValue
        } else {
            value
        }
    }
}
