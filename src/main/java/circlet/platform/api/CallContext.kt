package circlet.platform.api

import circlet.platform.api.serialization.ExtendableSerializationRegistry

/**
 * What a parser needs while it reads one reply: the registry for nested classes, and a place to
 * make refs, which it collects in refs so that they can be resolved together afterwards.
 */
interface CallContext {
    val registry: ExtendableSerializationRegistry

    val refs: Set<Ref<*>>

    fun <T : ARecord> createRefFromSelector(selector: RefSelector): Ref<T>

    /**
     * For a record sent inline in the reply. The ref takes the record's own id and arena.
     */
    fun <T : ARecord> createRefFromInlinedRecord(record: T): Ref<T>
}
