/*
 * Pairs a queued entry with whether it is recorded as failed.
 */
package circlet.platform.client.modifications

data class PersistedModification<T>(val entry: T, val failed: Boolean)
