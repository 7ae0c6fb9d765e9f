/*
 * Path templates; REPOSITORY_REVISIONS extends REPOSITORIES with repository and revisions
 * segments.
 */
package circlet.client.api

object ProjectRestResources {
    const val TEAM = "{project}/team"
    const val REPOSITORIES = "{project}/repositories"
    const val REPOSITORY_REVISIONS = "$REPOSITORIES/{repository}/revisions"
}
