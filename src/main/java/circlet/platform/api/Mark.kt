/*
 * Holds a keyed mark whose start and end marker strings are built lazily.
 */
package circlet.platform.api

class Mark(val key: String, val start: Long, id: Long) {
    val id = id

    val startMarker by lazy { "$key:start:$id" }
    val endMarker by lazy { "$key:end:$id" }

    val nativeMarker = NativeMarker()
}
