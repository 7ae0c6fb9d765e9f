package circlet.client.api.packages

/**
 * One version of a package, with its tags if the package type has any.
 */
interface PackageVersion : Package {
    val version: String
    /**
     * Null when the package type has no tags; a non-null list may still be empty.
     */
    val tags: List<String>?
}
