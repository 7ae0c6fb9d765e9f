/*
 * Holds one edge between two integer positions, with its type, line style, arrow flag and color.
 */
package circlet.client.api

class GitGraphLayoutEdge(val from: Int, val to: Int, val type: GitGraphEdgeType, val style: GitGraphEdgeLineStyle, val hasArrow: Boolean, val color: Int)
