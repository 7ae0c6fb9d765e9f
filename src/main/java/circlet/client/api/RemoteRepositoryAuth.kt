/*
 * A closed set of remote credential forms: a username and password, a token, or an SSH private key
 * with a passphrase.
 */
package circlet.client.api

public sealed class RemoteRepositoryAuth {
    public class Basic(
        public val username: String,
        public val password: String
    ) : RemoteRepositoryAuth()

    public class Token(
        public val token: String
    ) : RemoteRepositoryAuth()

    public class SSH(
        public val privateKey: String,
        public val passphrase: String
    ) : RemoteRepositoryAuth()
}
