/*
 * Holds a repository's push-rule options, each defaulting to off or unset, and tells whether any
 * of them is set.
 */
package circlet.code.repositories.settings

class PushRules(
    val authenticatedCommitter: Boolean = false,
    val requireSignature: Boolean = false,
    val verifySignature: Boolean = false,
    val maxFileSize: String? = null,
    val defaultForbiddenFiles: Boolean = false,
    val forbiddenFiles: List<String> = emptyList(),
    val commitMessageRegex: String? = null,
    val commitMessageNegativeRegex: String? = null
) {
    /**
     * maxFileSize counts as set even when it is an empty string, while an empty regex string
     * counts as unset.
     */
    fun isEmpty() = !authenticatedCommitter &&
        !requireSignature &&
        !verifySignature &&
        maxFileSize == null &&
        !defaultForbiddenFiles &&
        forbiddenFiles.isEmpty() &&
        commitMessageRegex.isNullOrEmpty() &&
        commitMessageNegativeRegex.isNullOrEmpty()
}
