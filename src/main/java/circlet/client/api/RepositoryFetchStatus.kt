/*
 * Snapshot of a repository fetch: its remote, run state, last sync time and log lines.
 */
package circlet.client.api

import circlet.platform.api.KDateTime

class RepositoryFetchStatus(
    val remoteUrl: String?,
    val proxy: Boolean,
    val running: Boolean,
    val status: FetchStatus?,
    val lastSync: KDateTime?,
    val topLine: Int,
    val lines: List<String>
)
