/*
 * How a file is displayed: text, image, markdown, notebook, or unknown.
 */
package circlet.client.api

enum class FileViewKind {
    Text,
    Image,
    MD,
    JupyterNotebook,
    Unknown
}
