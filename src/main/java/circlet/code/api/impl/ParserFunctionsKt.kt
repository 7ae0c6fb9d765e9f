package circlet.code.api.impl

import circlet.client.api.BranchInfo
import circlet.client.api.GitCommitInfo
import circlet.client.api.GitGraphEdgeLineStyle
import circlet.client.api.GitGraphEdgeType
import circlet.client.api.GitGraphLayoutEdge
import circlet.client.api.GitGraphLayoutLine
import circlet.code.api.CodeReviewDetailedInfo
import circlet.code.api.CodeReviewDiscussionCounter
import circlet.code.api.CodeReviewUnboundDiscussionCounter
import circlet.code.api.Counter
import circlet.code.api.GitCommitWithGraph
import circlet.code.api.RepositoryInReview
import circlet.code.api.RevisionsInReview
import circlet.code.api.TrackedBranchesInReview
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import runtime.json.JsonElement
import runtime.json.asArray
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.boolValue
import runtime.json.elements
import runtime.json.get
import runtime.json.intValue
import runtime.json.stringValue

/**
 * Every field is required. The !! throws NullPointerException on the first missing key, so one bad
 * edge fails the whole enclosing list.
 */
public fun JsonElement.parse_GitGraphLayoutEdge(context: CallContext): GitGraphLayoutEdge {
    val from = asObject()["from"]!!.asValue().intValue()
    val to = asObject()["to"]!!.asValue().intValue()
    val type: GitGraphEdgeType = asObject()["type"]!!.parse_GitGraphEdgeType(context)
    val style: GitGraphEdgeLineStyle = asObject()["style"]!!.parse_GitGraphEdgeLineStyle(context)
    val hasArrow = asObject()["hasArrow"]!!.asValue().boolValue()
    val color = asObject()["color"]!!.asValue().intValue()
    val result = GitGraphLayoutEdge(from, to, type, style, hasArrow, color)
    return result
}

public fun JsonElement.parse_List_GitGraphLayoutEdge(context: CallContext): List<GitGraphLayoutEdge> {
    // map keeps the array order, and an empty array gives an empty list.
    return asArray().elements().map { it.parse_GitGraphLayoutEdge(context) }
}

public fun JsonElement.parse_GitGraphLayoutLine(context: CallContext): GitGraphLayoutLine {
    val nodes = asObject()["nodes"]!!.parse_List_GitGraphLayoutNode(context)
    val edges = asObject()["edges"]!!.parse_List_GitGraphLayoutEdge(context)
    val result = GitGraphLayoutLine(nodes, edges)
    return result
}

public fun JsonElement.parse_GitCommitWithGraph(context: CallContext): GitCommitWithGraph {
    val repositoryName = asObject()["repositoryName"]!!.asValue().stringValue()
    val commit: GitCommitInfo = asObject()["commit"]!!.parse_GitCommitInfo(context)
    val reviews = asObject()["reviews"]!!.parse_List_Ref_CodeReviewRecord(context)
    // The JSON key is "layout" while the field is gitGraphLayout. An absent key gives a null
    // layout instead of an exception, so commits without graph data still parse.
    val gitGraphLayout = asObject()["layout"]?.let { it.parse_GitGraphLayoutLine(context) }
    val unreachable = asObject()["unreachable"]!!.asValue().boolValue()
    val result = GitCommitWithGraph(repositoryName, commit, reviews, gitGraphLayout, unreachable)
    return result
}

public fun JsonElement.parse_List_GitCommitWithGraph(context: CallContext): List<GitCommitWithGraph> {
    return asArray().elements().map { it.parse_GitCommitWithGraph(context) }
}

public fun JsonElement.parse_RevisionsInReview(context: CallContext): RevisionsInReview {
    val repository: RepositoryInReview = asObject()["repository"]!!.parse_RepositoryInReview(context)
    val commits = asObject()["commits"]!!.parse_List_GitCommitWithGraph(context)
    val result = RevisionsInReview(repository, commits)
    return result
}

public fun JsonElement.parse_List_RevisionsInReview(context: CallContext): List<RevisionsInReview> {
    return asArray().elements().map { it.parse_RevisionsInReview(context) }
}

public fun JsonElement.parse_CodeReviewDiscussionCounter(context: CallContext): CodeReviewDiscussionCounter {
    val id = asObject()["id"]!!.asValue().stringValue()
    val projectId = asObject()["projectId"]!!.asValue().stringValue()
    val counter: Counter = asObject()["counter"]!!.parse_Counter(context)
    // Only temporaryId is optional here. A missing key yields null, while every other field uses
    // !! and throws on a missing key.
    val temporaryId = asObject()["temporaryId"]?.let { it.asValue()?.stringValue() }
    val arenaId = asObject()["arenaId"]!!.asValue().stringValue()
    val result = CodeReviewDiscussionCounter(id, projectId, counter, temporaryId, arenaId)
    return result
}

public fun JsonElement.parse_Ref_CodeReviewDiscussionCounter(context: CallContext): Ref<CodeReviewDiscussionCounter> {
    // The registry resolves the reference and uses the lambda to parse the referenced entity
    return context.registry.deserializeRef(this, context) { element, ctx ->
        element.parse_CodeReviewDiscussionCounter(ctx)
    }
}

public fun JsonElement.parse_CodeReviewUnboundDiscussionCounter(context: CallContext): CodeReviewUnboundDiscussionCounter {
    val id = asObject()["id"]!!.asValue().stringValue()
    val counter: Counter = asObject()["counter"]!!.parse_Counter(context)
    // Same rule as the bound counter: a missing temporaryId is null, but a missing id, counter or
    // arenaId throws.
    val temporaryId = asObject()["temporaryId"]?.let { it.asValue()?.stringValue() }
    val arenaId = asObject()["arenaId"]!!.asValue().stringValue()
    val result = CodeReviewUnboundDiscussionCounter(id, counter, temporaryId, arenaId)
    return result
}

/**
 * This differs from parse_Ref_CodeReviewDiscussionCounter because it returns Ref? through
 * tryDeserializeRef, so the caller must handle null.
 */
public fun JsonElement.parse_RefNullable_CodeReviewUnboundDiscussionCounter(context: CallContext): Ref<CodeReviewUnboundDiscussionCounter>? {
    return context.registry.tryDeserializeRef(this, context) { element, ctx ->
        element.parse_CodeReviewUnboundDiscussionCounter(ctx)
    }
}

public fun JsonElement.parse_BranchInfo(context: CallContext): BranchInfo {
    val head = asObject()["head"]!!.asValue().stringValue()
    val ref = asObject()["ref"]!!.asValue().stringValue()
    val result = BranchInfo(head, ref)
    return result
}

public fun JsonElement.parse_List_BranchInfo(context: CallContext): List<BranchInfo> {
    return asArray().elements().map { it.parse_BranchInfo(context) }
}

public fun JsonElement.parse_TrackedBranchesInReview(context: CallContext): TrackedBranchesInReview {
    // Here repository is a plain string, while RevisionsInReview parses repository as a
    // RepositoryInReview object.
    val repository = asObject()["repository"]!!.asValue().stringValue()
    val branches = asObject()["branches"]!!.parse_List_BranchInfo(context)
    val result = TrackedBranchesInReview(repository, branches)
    return result
}

public fun JsonElement.parse_List_TrackedBranchesInReview(context: CallContext): List<TrackedBranchesInReview> {
    return asArray().elements().map { it.parse_TrackedBranchesInReview(context) }
}

public fun JsonElement.parse_CodeReviewDetailedInfo(context: CallContext): CodeReviewDetailedInfo {
    val shortInfo = asObject()["shortInfo"]!!.parse_Ref_CodeReviewRecord(context)
    val commits = asObject()["commits"]!!.parse_List_RevisionsInReview(context)
    // The discussion counter is required, unlike unboundDiscussionCounter below.
    val discussionCounter = asObject()["discussionCounter"]!!.parse_Ref_CodeReviewDiscussionCounter(context)
    // This counter is optional at two levels. A missing key yields null, and a present value goes
    // through tryDeserializeRef, whose nullable result can also be null.
    val unboundDiscussionCounter = asObject()["unboundDiscussionCounter"]
        ?.let { it.parse_RefNullable_CodeReviewUnboundDiscussionCounter(context) }
    val branches = asObject()["branches"]!!.parse_List_TrackedBranchesInReview(context)
    val result = CodeReviewDetailedInfo(shortInfo, commits, discussionCounter, unboundDiscussionCounter, branches)
    return result
}

/**
 * Writes the same two keys, "head" and "ref", that parse_BranchInfo reads with !!. Renaming one
 * side breaks the round trip.
 */
public fun BranchInfo.jsonify_BranchInfo(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    with(__builder) {
        put("head", this@jsonify_BranchInfo.head)
        put("ref", this@jsonify_BranchInfo.ref)
    }
}
