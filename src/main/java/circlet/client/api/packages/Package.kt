package circlet.client.api.packages

/**
 * A package: its name within a repository of a package type.
 */
interface Package {
    /**
     * type.id tells which kind of package this is.
     */
    val type: PackageType
    val repository: String
    val name: String
}
