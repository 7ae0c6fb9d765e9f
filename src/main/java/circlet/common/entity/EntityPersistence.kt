/*
 * Keeps one entity's serialized string in its own substorage alongside a version number. load
 * checks the stored version against the expected one, clears the content on a mismatch, then reads
 * the content. store writes the content first and the version second. Any failure except
 * cancellation is logged and swallowed, so load returns null and store simply does not persist.
 */
package circlet.common.entity

import java.util.concurrent.CancellationException

import runtime.persistence.Persistence
import libraries.priratia.KLoggers

private val LOG = KLoggers.logger("app-state/EntityPersistence.kt")

/**
 * Keeps an entity's serialized content in a versioned substorage.
 */
class EntityPersistence(parentPersistence: Persistence, private val entityName: String, private val storageVersion: Int) {

    // The entity name is part of the substorage name, so the "content" and "version" keys of
    // different entities do not collide.
    private val persistence: Persistence = parentPersistence.substorage("circlet.common.entity.EntityPersistence.$entityName")

    suspend fun load(): String? {
        return try {
            checkVersion()
            persistence.get("content")
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            if (LOG.isErrorEnabled) LOG.error(t, "Error while loading data for '$entityName'.")
            null
        }
    }

    suspend fun store(payload: String) {
        try {
            // This is integer division of the character count, so a 1500-character payload logs as
            // 1KiB.
            if (LOG.isDebugEnabled) LOG.debug("Storing \"$entityName\" with storage size ${payload.length / 1024}KiB.")
            persistence.put("content", payload)
            persistence.put("version", storageVersion.toString())
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            if (LOG.isErrorEnabled) LOG.error(t, "Error while loading data for '$entityName'.")
        }
    }

    // A missing, unparsable or different stored version discards the stored content.
    private suspend fun checkVersion() {
        val storedVersionString = persistence.get("version")
        val storedVersion = storedVersionString?.toIntOrNull()
        if (storedVersion != storageVersion) {
            performMigration()
        }
    }

    private suspend fun performMigration() {
        // The content is deleted before the new version is written, so content stored under an old
        // version is never returned as current.
        persistence.delete("content")
        persistence.put("version", storageVersion.toString())
    }
}
