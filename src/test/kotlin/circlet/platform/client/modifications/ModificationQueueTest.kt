/*
 * Checks that the modification queue's persistence holds across restarts. Failed modifications
 * that were removed are not brought back by a new queue over the same storage, and entries kept
 * under the legacy keys index are read back after migration. Both tests use InMemoryPersistence
 * and a codec that stores each modification as a JSON object with an id field.
 */
package circlet.platform.client.modifications

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import libraries.coroutines.extra.LifetimeSource
import runtime.json.JsonObject
import runtime.json.asValue
import runtime.json.get
import runtime.json.jsonObjectNode
import runtime.json.stringValue
import runtime.persistence.InMemoryPersistence
import runtime.reactive.awaitValue
import runtime.ui
import kotlin.test.Test
import kotlin.test.assertEquals

class ModificationQueueTest {
    @Test
    fun `failed modifications removed from the queue stay removed when it is restored`() = runBlocking {
        val lifetime = LifetimeSource()
        val storage = InMemoryPersistence()
        // Each call builds a new queue over the same storage, which is how the test imitates a
        // restart. Since send always throws, every added modification can only end up failed.
        suspend fun queue() = ModificationQueue.create<String>(lifetime, send = { _, _ -> error("offline") },
            persistence = DefaultModificationsPersistence.create(storage, { jsonObjectNode { put("id", it) } },
                { (it as JsonObject)["id"]!!.asValue().stringValue() }))
        val restored = withTimeout(20_000) {
            withContext(ui) {
                val queue = queue()
                queue.add("m1")
                // Waits until m1 shows as failed before removing it, so the removal acts on a
                // failure that was really recorded.
                queue.failedModifications.awaitValue(lifetime, listOf("m1"))
                queue.removeFailed(listOf("m1"))
                // calmDown is called before the second queue is created, and that second queue's
                // failed list is read as restored from storage.
                queue.calmDown()
                queue().failedModifications.value
            }
        }
        assertEquals(emptyList(), restored)
        lifetime.terminate()
    }

    @Test
    fun `modifications stored under the legacy keys index are restored after their migration`() = runBlocking {
        val storage = InMemoryPersistence()
        // The legacy layout: a keys entry that lists numeric keys, and each modification stored
        // under its number.
        storage.put("keys", """{"keys":[1,2]}""")
        storage.put("1", """{"id":"m1"}""")
        storage.put("2", """{"id":"m2"}""")
        val persistence = DefaultModificationsPersistence.create(storage, { jsonObjectNode { put("id", it) } },
            { (it as JsonObject)["id"]!!.asValue().stringValue() })
        // Restore gives both modifications in key order, each paired with false.
        assertEquals(listOf(PersistedModification("m1", false), PersistedModification("m2", false)), persistence.restore())
    }
}
