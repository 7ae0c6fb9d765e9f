/*
 * Describes how one package type is displayed: text labels, icons and colors as strings, plus two
 * functions that turn a raw package name or version into display text.
 */
package circlet.client.api.packages

interface PackageTypeDescriptor {
    val name: String
    val fullName: String
    val repositoryName: String
    val description: String
    val packageName: String
    val versionName: String
    val icon: String
    val iconSmall: String
    val color: String
    val secondaryColor: String

    fun getDisplayName(name: String): String
    fun getDisplayVersion(version: String): String
}
