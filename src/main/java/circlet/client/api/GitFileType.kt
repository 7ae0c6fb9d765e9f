/*
 * How file content is treated: as text, as an image, or as binary.
 */
package circlet.client.api

enum class GitFileType {
    TEXT,
    IMAGE,
    BINARY
}
