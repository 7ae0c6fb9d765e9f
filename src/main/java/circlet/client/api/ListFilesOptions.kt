/*
 * Options for listing files: descend into subdirectories, or list only files.
 */
package circlet.client.api

enum class ListFilesOptions {
    Recursive,
    FilesOnly
}
