package circlet.code.api.impl

import circlet.client.api.GitAuthorInfo
import circlet.client.api.GitCommitInfo
import circlet.client.api.GitCommitSignature
import circlet.client.api.GitGraphEdgeLineStyle
import circlet.client.api.GitGraphEdgeType
import circlet.client.api.GitGraphLayoutNode
import circlet.client.api.TD_MemberProfile
import circlet.code.api.ChangeInReview
import circlet.code.api.CodeReviewRecord
import circlet.code.api.DiscussionChannelInitialState
import circlet.code.api.RepositoryInReview
import circlet.code.api.ReviewListQuickFilter
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.batch.Batch
import runtime.json.JsonElement
import runtime.json.JsonValueBuilderContext
import runtime.json.asArray
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.boolValue
import runtime.json.elements
import runtime.json.get
import runtime.json.intValue
import runtime.json.longValue
import runtime.json.stringValue

/**
 * Each ref is written as its selector alone, not as a nested object, so the reader must resolve it
 * from the selector.
 */
fun List<Ref<TD_MemberProfile>>.jsonify_List_Ref_TD_MemberProfile(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    with(__builder) {
        array {
            for (item in this@jsonify_List_Ref_TD_MemberProfile) {
                push(item.selector())
            }
        }
    }
}

fun List<ReviewListQuickFilter>.jsonify_List_ReviewListQuickFilter(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    with(__builder) {
        array {
            for (item in this@jsonify_List_ReviewListQuickFilter) {
                // Each filter goes into its own value slot through its serializer, and list order
                // is preserved.
                pushValue { item.jsonify_ReviewListQuickFilter(this, __registry) }
            }
        }
    }
}

fun JsonElement.parse_List_ReviewListQuickFilter(context: CallContext): List<ReviewListQuickFilter> =
        asArray().elements().map { it.parse_ReviewListQuickFilter(context) }

/**
 * Both "name" and "deleted" must be present, or the !! throws NullPointerException.
 */
fun JsonElement.parse_RepositoryInReview(context: CallContext): RepositoryInReview =
        RepositoryInReview(
                asObject()["name"]!!.asValue().stringValue(),
                asObject()["deleted"]!!.asValue().boolValue()
        )

fun JsonElement.parse_GitAuthorInfo(context: CallContext): GitAuthorInfo =
        GitAuthorInfo(
                asObject()["name"]!!.asValue().stringValue(),
                asObject()["email"]!!.asValue().stringValue()
        )

/**
 * The "className" key picks the variant and must be present. "Verified" and "RevokedKey" require
 * "description", while "Raw" requires both "signature" and "signedDataB64". A missing
 * "revokeComment" only yields a null comment.
 */
fun JsonElement.parse_GitCommitSignatureNullable(context: CallContext): GitCommitSignature? {
    val className = asObject()["className"]!!.asValue().stringValue()
    // An unknown class name yields no signature
    return when (className) {
        "Verified" -> GitCommitSignature.Verified(asObject()["description"]!!.asValue().stringValue())
        "Raw" -> GitCommitSignature.Raw(asObject()["signature"]!!.asValue().stringValue(), asObject()["signedDataB64"]!!.asValue().stringValue())
        "NotVerified" -> GitCommitSignature.NotVerified
        "RevokedKey" -> GitCommitSignature.RevokedKey(asObject()["description"]!!.asValue().stringValue(), asObject()["revokeComment"]?.asValue()?.stringValue())
        else -> null
    }
}

/**
 * Every key except "authorProfile" and "signature" is required, and a missing one throws
 * NullPointerException. Those two may be absent, which leaves the field null.
 */
fun JsonElement.parse_GitCommitInfo(context: CallContext): GitCommitInfo =
        GitCommitInfo(
                asObject()["id"]!!.asValue().stringValue(),
                asObject()["message"]!!.asValue().stringValue(),
                asObject()["authorDate"]!!.asValue().longValue(),
                asObject()["commitDate"]!!.asValue().longValue(),
                asObject()["author"]!!.parse_GitAuthorInfo(context),
                asObject()["committer"]!!.parse_GitAuthorInfo(context),
                asObject()["authorProfile"]?.let { it.parse_RefNullable_TD_MemberProfile(context) },
                asObject()["parents"]!!.parse_List_String(context),
                asObject()["heads"]!!.parse_List_String(context),
                asObject()["signature"]?.let { it.parse_GitCommitSignatureNullable(context) }
        )

fun JsonElement.parse_List_Ref_CodeReviewRecord(context: CallContext): List<Ref<CodeReviewRecord>> =
        asArray().elements().map { it.parse_Ref_CodeReviewRecord(context) }

fun JsonElement.parse_DiscussionChannelInitialState_Batch_ChangeInReview(context: CallContext): DiscussionChannelInitialState<Batch<ChangeInReview>> =
        DiscussionChannelInitialState<Batch<ChangeInReview>>(
                asObject()["payload"]!!.parse_Batch_ChangeInReview(context),
                asObject()["discussions"]!!.parse_List_PropagatedCodeDiscussion(context)
        )

/**
 * "pos" and "color" are both required and read as ints.
 */
fun JsonElement.parse_GitGraphLayoutNode(context: CallContext): GitGraphLayoutNode =
        GitGraphLayoutNode(
                asObject()["pos"]!!.asValue().intValue(),
                asObject()["color"]!!.asValue().intValue()
        )

fun JsonElement.parse_List_GitGraphLayoutNode(context: CallContext): List<GitGraphLayoutNode> =
        asArray().elements().map { it.parse_GitGraphLayoutNode(context) }

/**
 * valueOf needs an exact, case-sensitive constant name. An unknown name throws
 * IllegalArgumentException instead of mapping to a default.
 */
fun JsonElement.parse_GitGraphEdgeType(context: CallContext): GitGraphEdgeType =
        GitGraphEdgeType.valueOf(asValue().stringValue())

/**
 * As with edge types, an unrecognised style name throws IllegalArgumentException.
 */
fun JsonElement.parse_GitGraphEdgeLineStyle(context: CallContext): GitGraphEdgeLineStyle =
        GitGraphEdgeLineStyle.valueOf(asValue().stringValue())

fun JsonElement.parse_List_ChangeInReview(context: CallContext): List<ChangeInReview> =
        asArray().elements().map { it.parse_ChangeInReview(context) }

/**
 * "next" is required, but a missing "totalCount" leaves the count null. Items keep the order of
 * the "data" array.
 */
fun JsonElement.parse_Batch_ChangeInReview(context: CallContext): Batch<ChangeInReview> =
        Batch<ChangeInReview>(
                asObject()["next"]!!.asValue().stringValue(),
                asObject()["totalCount"]?.let { it.asValue() }?.intValue(),
                asObject()["data"]!!.parse_List_ChangeInReview(context)
        )
