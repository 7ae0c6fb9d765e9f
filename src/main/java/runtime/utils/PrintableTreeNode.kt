package runtime.utils

/**
 * A node that TreePrinter can print without a TreeNodeConverter.
 */
interface PrintableTreeNode {
    /**
     * Label printed for this node; children supply the rest of the tree.
     */
    fun name(): String

    fun children(): List<PrintableTreeNode>
}
