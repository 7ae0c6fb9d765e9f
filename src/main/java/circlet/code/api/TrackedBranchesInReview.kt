/*
 * Lists the branches tracked in review for a repository given by name.
 */
package circlet.code.api

import circlet.client.api.BranchInfo

@Suppress("SpellCheckingInspection")
class TrackedBranchesInReview(val repository: String, val branches: List<BranchInfo>)
