/*
 * File text with a type and an optional line ending; EmptyText is one shared text instance with no
 * lines.
 */
package circlet.client.api

class FileContent(
    val type: GitFileType,
    val lineEnding: LineEnding?,
    override val lines: List<CodeLine>,
) : CodeLinesProvider {
    companion object {
        val EmptyText = FileContent(GitFileType.TEXT, null, listOf())
    }
}
