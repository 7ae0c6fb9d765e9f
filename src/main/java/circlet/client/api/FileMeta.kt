/*
 * Per-file facts: binary extension, preview support and owning contributors.
 */
package circlet.client.api

class FileMeta(
    val binaryExtension: Boolean,
    val previewSupported: Boolean,
    val owners: List<Contributor>
)
