/*
 * Columns a package list can be sorted by, each with its display title.
 */
package circlet.client.api.packages

enum class PackagesSortColumn(val title: String) {
    Downloads("Downloads"),
    LastUpdated("Last updated"),
    Created("Created"),
    Size("Size");
}
