/*
 * Whether an edge of the commit graph is drawn solid or dashed.
 */
package circlet.client.api

enum class GitGraphEdgeLineStyle {
    Solid,
    Dashed
}
