/*
 * Holds a branch's ref, deleted flag and nullable head, with deprecated displayName superseded by
 * head.
 */
package circlet.code.api

data class MergeRequestBranch(
    @Deprecated("Use head")
    val displayName: String, // deprecated
    val ref: String,
    val deleted: Boolean,
    val head: String?
)
