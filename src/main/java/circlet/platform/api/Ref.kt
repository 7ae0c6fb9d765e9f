/*
 * Typed pointer to a record by arena and id, with an optional resolver attached through the
 * secondary constructors.
 */
package circlet.platform.api

data class Ref<T : ARecord>(
    val id: String,
    val arenaId: String
) {
    /**
     * Declared outside the primary constructor, so equals, hashCode and toString ignore it and
     * copy drops it.
     */
    var resolver: RefResolver? = null
        private set

    constructor(id: String, arenaId: String, resolver: RefResolver?) : this(id, arenaId) {
        this.resolver = resolver
    }

    constructor(selector: RefSelector, resolver: RefResolver? = null) : this(selector.id, selector.arenaId, resolver)

    constructor(ref: Ref<out T>, resolver: RefResolver? = null) : this(ref.id, ref.arenaId, resolver)

    fun selector(): String = "$arenaId/$id"
}

/**
 * Names the refs by their selectors, as "Unresolved references: arena/id1, arena/id2".
 */
fun Collection<Ref<*>>.exceptionMessage(): String = "Unresolved references: " + joinToString { it.selector() }
