/*
 * Chooses which file view kinds apply to a repository path. It first matches the lowercase
 * extension against known notebook, markdown and image extensions, then falls back to the git file
 * type.
 */
package circlet.client.api

import runtime.KNOWN_IMAGE_EXTENSIONS
import runtime.KNOWN_JUPYTER_NOTEBOOK_EXTENSIONS
import runtime.KNOWN_MD_EXTENSIONS

fun isPreviewSupported(path: String) = path.getPathExtension() in extensionsToFileViewKindBindings

/**
 * A matching extension wins over fileType; e.g. "a.PNG" maps to Image, while an unknown extension
 * on a TEXT file gives Text.
 */
fun getFileViewKinds(path: String, fileType: GitFileType): List<FileViewKind> {
    return extensionsToFileViewKindBindings[path.getPathExtension()]
        ?: when (fileType) {
            GitFileType.IMAGE -> listOf(FileViewKind.Image)
            GitFileType.TEXT -> listOf(FileViewKind.Text)
            else -> listOf(FileViewKind.Unknown)
        }
}

/**
 * A path with no dot yields an empty extension.
 */
private fun String.getPathExtension() = substringAfterLast('.', "").toLowerCase()

private val extensionsToFileViewKindBindings = HashMap<String, List<FileViewKind>>().apply {
    KNOWN_JUPYTER_NOTEBOOK_EXTENSIONS.forEach { put(it, listOf(FileViewKind.JupyterNotebook, FileViewKind.Text)) }
    KNOWN_MD_EXTENSIONS.forEach { put(it, listOf(FileViewKind.MD, FileViewKind.Text)) }
    KNOWN_IMAGE_EXTENSIONS.forEach { put(it, listOf(FileViewKind.Image)) }
}
