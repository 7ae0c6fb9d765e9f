package runtime.io

/**
 * A change to one element or to the whole of a persisted list.
 */
internal sealed class ListChange : PersistChange()
