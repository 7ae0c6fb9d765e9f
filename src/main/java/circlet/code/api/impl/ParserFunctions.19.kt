package circlet.code.api.impl

import circlet.code.api.CodeReviewDetailedInfo
import circlet.code.api.GitCommitWithGraph
import circlet.code.api.MergeRequestApprovalRuleSuggestedReviewers
import circlet.code.api.RepositoryInReview
import circlet.code.api.RevisionsInReview
import circlet.code.api.SuggestedReviewers
import circlet.platform.api.CallContext
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import runtime.json.JsonElement
import runtime.json.asArray
import runtime.json.asObject
import runtime.json.elements
import runtime.json.get

// JSON parsing and serialising helpers for the code review, git commit and
// suggested reviewer types.
fun GitCommitWithGraph.jsonify_GitCommitWithGraph(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    with(__builder) {
        // The "commit" key is always written, even when commit is null. "layout" below is left out
        // entirely when null.
        putValue("commit") {
            value {
                commit?.let { it.jsonify_GitCommitInfo(this, __registry) }
            }
        }
        layout?.let {
            putValue("layout") {
                value {
                    it.jsonify_GitGraphLayoutLine(this, __registry)
                }
            }
        }
        put("repositoryName", repositoryName)
        putArray("reviews") {
            // Reviews are written through selector() rather than as full objects.
            reviews.forEach { push(it.selector()) }
        }
        put("unreachable", unreachable)
    }
}

fun RepositoryInReview.jsonify_RepositoryInReview(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    with(__builder) {
        put("deleted", deleted)
        put("name", name)
    }
}

fun RevisionsInReview.jsonify_RevisionsInReview(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    with(__builder) {
        putArray("commits") {
            commits.forEach { push { it.jsonify_GitCommitWithGraph(this, __registry) } }
        }
        putValue("repository") {
            value {
                repository?.let { it.jsonify_RepositoryInReview(this, __registry) }
            }
        }
    }
}

fun CodeReviewDetailedInfo.jsonify_CodeReviewDetailedInfo(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    with(__builder) {
        putArray("branches") {
            branches.forEach { push { it.jsonify_TrackedBranchesInReview(this, __registry) } }
        }
        putArray("commits") {
            commits.forEach { push { it.jsonify_RevisionsInReview(this, __registry) } }
        }
        // These two are passed as null rather than skipped, so their keys are always present.
        // unboundDiscussionCounter's key appears only when it is non-null.
        put("discussionCounter", discussionCounter?.selector())
        put("shortInfo", shortInfo?.selector())
        unboundDiscussionCounter?.let { put("unboundDiscussionCounter", it.selector()) }
    }
}

/**
 * Both keys are required. A missing "approvedBy" or "profiles" throws NullPointerException through
 * !! instead of yielding an empty list.
 */
fun JsonElement.parse_MergeRequestApprovalRuleSuggestedReviewers(context: CallContext): MergeRequestApprovalRuleSuggestedReviewers = MergeRequestApprovalRuleSuggestedReviewers(
        (asObject()["approvedBy"]!!).parse_List_String(context),
        (asObject()["profiles"]!!).parse_List_Ref_TD_MemberProfile(context))

/**
 * Keeps array order, and an empty array gives an empty list.
 */
fun JsonElement.parse_List_MergeRequestApprovalRuleSuggestedReviewers(context: CallContext): List<MergeRequestApprovalRuleSuggestedReviewers> =
    asArray().elements().map { it.parse_MergeRequestApprovalRuleSuggestedReviewers(context) }

/**
 * "allSuggestions" and "ruleSuggestions" must both be present, or !! throws NullPointerException.
 */
fun JsonElement.parse_SuggestedReviewers(context: CallContext): SuggestedReviewers = SuggestedReviewers(
        (asObject()["allSuggestions"]!!).parse_List_Ref_TD_MemberProfile(context),
        asObject()["ruleSuggestions"]!!.parse_List_MergeRequestApprovalRuleSuggestedReviewers(context))

/**
 * Writes the same two keys that the parser above requires, so its output can be read back.
 */
fun MergeRequestApprovalRuleSuggestedReviewers.jsonify_MergeRequestApprovalRuleSuggestedReviewers(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    with(__builder) {
        putArray("approvedBy") {
            approvedBy.forEach { push(it) }
        }
        putArray("profiles") {
            profiles.forEach { push(it.selector()) }
        }
    }
}
