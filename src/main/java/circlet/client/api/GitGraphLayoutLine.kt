/*
 * Bundles a list of layout nodes with a list of layout edges.
 */
package circlet.client.api

class GitGraphLayoutLine(val nodes: List<GitGraphLayoutNode>, val edges: List<GitGraphLayoutEdge>)
