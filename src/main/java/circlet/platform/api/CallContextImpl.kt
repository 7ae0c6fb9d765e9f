package circlet.platform.api

import circlet.platform.api.serialization.ExtendableSerializationRegistry

/**
 * Refs get the given resolver; refs made earlier (such as those of restored records) can be
 * passed in to be collected along with the new ones.
 */
class CallContextImpl(
    override val registry: ExtendableSerializationRegistry,
    private val resolver: RefResolver?,
    refs: Set<Ref<*>> = emptySet()
) : CallContext {
    /**
     * Keeps the given refs first and then the new ones in creation order; duplicates are kept
     * once.
     */
    private val collected = LinkedHashSet<Ref<*>>(refs)

    /**
     * A live view, not a copy, so refs made later show up in it.
     */
    override val refs: Set<Ref<*>> get() = collected

    override fun <T : ARecord> createRefFromSelector(selector: RefSelector): Ref<T> {
        return Ref<T>(selector, resolver).also { collected.add(it) }
    }

    override fun <T : ARecord> createRefFromInlinedRecord(record: T): Ref<T> {
        return Ref<T>(record.id, record.arenaId, resolver).also { collected.add(it) }
    }
}
