/*
 * Pairs one revision's details with the author who made it.
 */
package circlet.client.api

data class RevisionAuthorInfo(val revisionInfo: RevisionInfo, val author: RevisionAuthor)
