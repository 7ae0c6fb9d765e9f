/*
 * Holds a repository's size figures with its garbage-collection state: whether a run is in
 * progress, nullable last full GC and compaction values, and log lines.
 */
package circlet.client.api

public class PR_RepositoryGcStats(
        val repoSize: PR_RepositorySize,
        val running: Boolean,
        val lastFullGC: Long?,
        val lastFullGCDescription: String?,
        val lastCompaction: Long?,
        val gcLog: List<String>
)
