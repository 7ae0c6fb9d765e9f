/*
 * Renders a tree as indented text with box-drawing connectors, for either PrintableTreeNode or any
 * type through a TreeNodeConverter. Both entry points feed a recursive process that appends one
 * line per node to a shared StringBuilder, so recursion depth equals tree depth.
 */
package runtime.utils

object TreePrinter {

    fun toString(root: PrintableTreeNode): String {
        val sb = StringBuilder()
        process(root, object : TreeNodeConverter<PrintableTreeNode> {
            override fun name(node: PrintableTreeNode): String = node.name()
            override fun children(node: PrintableTreeNode): List<PrintableTreeNode> = node.children()
        }, "", true, true, sb)
        return sb.toString()
    }

    fun <T> toString(root: T, treeNodeConverter: TreeNodeConverter<T>): String {
        val sb = StringBuilder()
        process(root, treeNodeConverter, "", true, true, sb)
        return sb.toString()
    }

    private fun <T> process(
        current: T,
        treeNodeConverter: TreeNodeConverter<T>,
        prefix: String,
        isRoot: Boolean,
        // last in peers
        lastInPeers: Boolean,
        stringBuilder: StringBuilder,
    ) {
        stringBuilder.append(prefix)
        if (isRoot.not()) stringBuilder.append(
            if (lastInPeers) "└── " else "├── "
        )
        else stringBuilder.append(" ── ")
        stringBuilder.append(treeNodeConverter.name(current))
        stringBuilder.append('\n')
        val children = treeNodeConverter.children(current)
        // Both branches yield four spaces, so the root and any last child indent their subtrees
        // alike.
        val noIndent = if (isRoot) "    " else "    "
        val withIndent = "│   "
        // Every child but the last gets the tee connector, and its descendants carry a vertical
        // bar in their prefix. For a root A with children B and C, the output is " ── A", then "
        // ├── B", then "    └── C".
        children.dropLast(1)
            .forEach { process(it, treeNodeConverter, prefix + if (lastInPeers) noIndent else withIndent, false, false, stringBuilder) }
        if (children.isNotEmpty()) {
            // Handled apart from the others so that only the final peer gets the corner connector
            // and a blank prefix for its own subtree.
            process(children.last(), treeNodeConverter, prefix + if (lastInPeers) noIndent else withIndent, false, true, stringBuilder)
        }
    }
}
