/*
 * Pre-receive hook settings, given by a custom URL, an inline script or both.
 */
package circlet.code.repositories.settings

class PreReceiveHook(val customUrl: String = "", val script: String = "") {
    /**
     * Whitespace-only values count as blank.
     */
    fun isEmpty(): Boolean = customUrl.isBlank() && script.isBlank()
}
