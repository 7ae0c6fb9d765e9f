package runtime.io

internal class ValueReplaced(val id: Int, val value: Any?): PersistChange()
