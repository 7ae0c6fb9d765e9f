/*
 * Wraps repository info with its URLs and a read-only flag.
 */
package circlet.client.api

public class PR_RepositoryInfoFull(val info: PR_RepositoryInfo,
                                   val urls: RepositoryUrls,
                                   val readOnly: Boolean)
