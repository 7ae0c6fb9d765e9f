package runtime.utils

/**
 * Tells TreePrinter how to name a node of type T and find its children.
 */
interface TreeNodeConverter<T> {
    fun name(node: T): String

    /**
     * The same node type goes in and comes out, so the converter applies at every depth.
     */
    fun children(node: T): List<T>
}
