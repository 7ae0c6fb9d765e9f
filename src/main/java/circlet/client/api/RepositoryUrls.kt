/*
 * Holds a repository's HTTP URL, SSH URL and SSH host, each possibly null.
 */
package circlet.client.api

public class RepositoryUrls(
    public val httpUrl: String?,
    public val sshUrl: String?,
    public val sshHost: String?
)
