/*
 * Tests that Hierarchy, keyed by each node's id and linked by its parent id, treats putting an
 * existing id as a replacement. The replaced node keeps its place among its siblings, or moves to
 * a new parent when that changes.
 */
package runtime.collections

import kotlin.test.assertEquals
import org.junit.jupiter.api.Test

class HierarchyTest {

    /**
     * The name defaults to the id, so data-class equality can tell a renamed node from the
     * original even when id and parent match.
     */
    private data class Node(val id: String, val parent: String?, val name: String = id)

    @Test
    fun `re-putting an item replaces it among its siblings`() {
        val hierarchy = Hierarchy<String, Node>({ it.id }, { it.parent })
        hierarchy.putAll(listOf(Node("a", null), Node("b", null), Node("c", "a")))

        hierarchy.put(Node("a", null, "renamed"))

        assertEquals(listOf(Node("a", null, "renamed"), Node("b", null)), hierarchy.roots())
    }

    @Test
    fun `re-putting an item under a new parent moves it`() {
        val hierarchy = Hierarchy<String, Node>({ it.id }, { it.parent })
        hierarchy.putAll(listOf(Node("a", null), Node("b", null), Node("c", "a")))

        hierarchy.put(Node("c", "b"))

        assertEquals(emptyList<Node>(), hierarchy.children(Node("a", null)))
        assertEquals(listOf(Node("c", "b")), hierarchy.children(Node("b", null)))
        val visited = mutableListOf<Node?>()
        hierarchy.dfs { visited.add(it) }
        // Depth-first order visits a, whose children are now empty, then b, then c under its new
        // parent.
        assertEquals(listOf<Node?>(Node("a", null), Node("b", null), Node("c", "b")), visited)
    }
}
