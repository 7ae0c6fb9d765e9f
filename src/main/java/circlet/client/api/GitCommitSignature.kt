package circlet.client.api

/**
 * The subclass's simple name is the serialized tag, so the subclasses keep their names.
 */
sealed class GitCommitSignature {
    class Verified(val description: String) : GitCommitSignature()

    class RevokedKey(val description: String, val revokeComment: String?) : GitCommitSignature()

    /**
     * Stateless, so one object serves; match it with is or ==.
     */
    object NotVerified : GitCommitSignature()

    class Raw(val signature: String, val signedDataB64: String) : GitCommitSignature()
}
