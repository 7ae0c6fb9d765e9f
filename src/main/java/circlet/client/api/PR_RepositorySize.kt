/*
 * Groups a repository's size measurements: overall and index sizes, object, loose-object and
 * pack-file counts, and LFS totals.
 */
package circlet.client.api

public class PR_RepositorySize(
        val size: Long,
        val files: Int,
        val indexSize: Long,
        val totalObjects: Long,
        val looseObjects: Long,
        val packFiles: Int,
        val lfsSize: Long,
        val lfsFiles: Int
)
