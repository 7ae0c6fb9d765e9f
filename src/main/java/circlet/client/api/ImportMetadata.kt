/*
 * Holds a single import source string for an import.
 */
package circlet.client.api

class ImportMetadata(
    val importSource: String
)
