/*
 * Builds refs through one resolver and records each in a set, so a caller can resolve them all
 * later in one batch.
 */
package circlet.platform.client

import circlet.platform.api.ARecord
import circlet.platform.api.ExtRecord
import circlet.platform.api.Ref
import circlet.platform.api.RefResolver
import kotlin.reflect.KClass

class DelayedRefsCollection(private val refResolver: RefResolver) {
    private val refSet = mutableSetOf<Ref<*>>()

    /**
     * Returns the backing set itself as a read-only view, so it reflects refs added afterwards.
     */
    val refs: Set<Ref<*>> get() = refSet

    /**
     * Converts to the extension ref type, then records that new ref rather than the base one.
     */
    fun <T : ARecord, E : ExtRecord<T>> Ref<T>.extensionRef(eType: KClass<E>):Ref<E> = toExtensionRef(eType).fetchLater()

    fun <T : ARecord> ref(id: String, arenaId: String) : Ref<T> = Ref<T>(id, arenaId, refResolver).fetchLater()

    // Remembers the ref so it can be resolved later together with the others
    fun <T : ARecord> Ref<T>.fetchLater() : Ref<T> {
        refSet += this
        return this
    }

}
