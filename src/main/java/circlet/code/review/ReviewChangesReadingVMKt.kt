/*
 * Builds a ReviewChangeIdentifier from a merged file or a commit change, with a normalized path; a
 * missing blob id marks the change as deleted.
 */
@file:JvmName("ReviewChangesReadingVMKt")

package circlet.code.review

import circlet.client.api.GitCommitChangeInRepository
import circlet.client.api.GitMergedFile
import circlet.client.api.visiblePath
import circlet.code.api.ReviewChangeIdentifier
import circlet.code.api.normalizeFilePath

fun GitMergedFile.toReviewChangeId(repositoryName: String): ReviewChangeIdentifier = ReviewChangeIdentifier(repositoryName, normalizeFilePath(name), sourceId, sourceId == null)

/**
 * The blob comes from the change's new side, so a change without one counts as deleted.
 */
fun GitCommitChangeInRepository.toReviewChangeId(): ReviewChangeIdentifier =
    ReviewChangeIdentifier(repository, normalizeFilePath(change.visiblePath), change.new?.blob, change.new?.blob == null)
