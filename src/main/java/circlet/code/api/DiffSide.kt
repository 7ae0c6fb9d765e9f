/*
 * Sealed diff side: NonEmpty always has a path, Empty never does.
 */
package circlet.code.api

sealed class DiffSide(val revision: String, open val path: String?) {
    class NonEmpty(revision: String, override val path: String) : DiffSide(revision, path)
    class Empty(revision: String) : DiffSide(revision, null)
}
