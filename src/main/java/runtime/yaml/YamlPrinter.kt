package runtime.yaml

private const val INDENT = 2

@Suppress("RegExpDuplicateCharacterInClass")
private val SIMPLE_SCALAR_REGEX = """^(?:\w|(?:\w[\w\- ]*[\w\-]))${'$'}""".toRegex()

private fun Appendable.appendNewLine(indent: Int): Appendable {
    append('\n')
    for (i in 0 until indent) {
        append(' ')
    }
    return this
}

fun YamlNode.print() = buildString {
    appendYamlNode(this@print)
}


fun Appendable.appendYamlNode(node: YamlNode, currentIndent: Int = 0): Appendable =
    appendYamlNode(node, currentIndent, currentIndent)

// [parentIndent] is the indent of the node that holds this one: a mapping's own indent, or the
// column of a sequence item's dash.
private fun Appendable.appendYamlNode(node: YamlNode, currentIndent: Int, parentIndent: Int): Appendable {
    when (node) {
        is YamlNode.Scalar -> {
            when {
                node.value.matches(SIMPLE_SCALAR_REGEX) ->
                    when {
                        node.escapeExplicitly -> append('\'')
                            .append(node.value)
                            .append('\'')
                        else -> append(node.value)
                    }
                !node.value.contains('\n') ->
                    append('\'')
                        .append(node.value.replace("'", "''"))
                        .append('\'')
                else -> {
                    append('|')
                    val lines = node.value.lines()
                    val newIndent = currentIndent + INDENT
                    // An explicit indentation indicator is needed when the first content line
                    // starts with a space, else the parser would infer a deeper indent; it is
                    // written when any line does. It counts from the indent of the holding node.
                    val needsIndent = node.value.lines().any { it.startsWith(' ') }
                    if (needsIndent) {
                        append((newIndent - parentIndent).toString())
                    }
                    // block chomping: strip when there is no trailing newline, keep when there are several
                    val linesToPrint = when {
                        // lines() of "a\nb" gives ["a","b"]; of "a\n" gives ["a",""], so the last
                        // element shows whether a trailing newline exists.
                        lines.last().isNotEmpty() ->
                            append('-').let { lines }
                        // Exactly one trailing newline: default clip chomping keeps it; the empty
                        // last element is printed as an empty line.
                        lines[lines.size - 2].isNotEmpty() ->
                            lines
                        else ->
                            append('+').let { lines.dropLast(1) }
                    }
                    linesToPrint
                        .forEach {
                            appendNewLine(newIndent).append(it)
                        }
                }
            }
        }
        is YamlNode.Sequence -> {
            if (node.value.isEmpty()) {
                append("[]")
            } else {
                node.value.forEach {
                    // Items start on a new line at the current indent, so a sequence value follows
                    // "key: " on the next line.
                    appendNewLine(currentIndent + INDENT - 2).append("- ")
                    appendYamlNode(it, currentIndent + INDENT, currentIndent + INDENT - 2)
                }
            }
        }
        is YamlNode.Mapping -> {
            if (node.value.isEmpty()) {
                append("{}")
            } else {
                node.value
                    .forEachIndexed { index, (key, value) ->
                        if (index > 0) {
                            // The first entry continues on the current line, letting a mapping sit
                            // right after "- ".
                            appendNewLine(currentIndent)
                        }
                        appendYamlNode(key, currentIndent).append(": ")
                        when (value) {
                            is YamlNode.Mapping ->
                                appendNewLine(currentIndent + INDENT).appendYamlNode(value, currentIndent + INDENT)
                            else ->
                                appendYamlNode(value, currentIndent)
                        }
                    }
            }
        }
    }
    return this
}
