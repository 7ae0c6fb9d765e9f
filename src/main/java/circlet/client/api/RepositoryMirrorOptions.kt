/*
 * Flags that choose when a mirrored repository syncs: periodically or on fetch.
 */
package circlet.client.api

class RepositoryMirrorOptions(
    val syncPeriodically: Boolean,
    val syncOnFetch: Boolean
)
