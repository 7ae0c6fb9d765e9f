/*
 * Whether a commit graph edge is an ordinary one or stands for collapsed commits.
 */
package circlet.client.api

enum class GitGraphEdgeType {
    Usual,
    Collapsed
}
