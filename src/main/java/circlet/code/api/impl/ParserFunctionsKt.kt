/*
 * Converts JSON elements into code-review, git commit graph, chat contact and code-issue API
 * objects, and writes several of those objects back into JSON builders. Each parse_ function reads
 * keys from the receiver element. Required keys go through `!!`, so a missing one throws a
 * NullPointerException, while optional keys go through `?.let` and become null. List parsers map
 * each array element through the matching single-item parser, and Ref parsers hand the element to
 * context.registry. Each jsonify_ function writes fields into the builder it is given and passes
 * nested builders down to the writer of each child object, leaving out optional fields that are
 * null.
 */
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
import circlet.client.api.GitAuthorInfo
import circlet.client.api.GitCommitSignature
import circlet.client.api.GitGraphLayoutNode
import runtime.json.JsonValueBuilderContext
import circlet.client.api.M2
import circlet.client.api.PrivateFeedColor
import circlet.client.api.chat.ChatContactDetails
import circlet.client.api.chat.ChatContactRecord
import circlet.client.api.chat.M2UnreadStatus
import circlet.code.api.SuggestedReviewers
import circlet.platform.api.aDateTime
import runtime.json.longValue
import circlet.code.api.CodeIssue
import circlet.code.api.CodeIssueSeverity
import circlet.code.api.CodeIssuesInBranch
import circlet.code.api.ExecutionStatus

/**
 * All six keys are required, so an edge with any key missing throws before the constructor runs.
 * from, to, hasArrow and color are read as plain values, while type and style go to their own
 * parsers. The constructor call is positional, so this argument order must match
 * GitGraphLayoutEdge's parameter order.
 */
public fun JsonElement.parse_GitGraphLayoutEdge(context: CallContext): GitGraphLayoutEdge {
    val from = asObject()["from"]!!.asValue().intValue()
    val to = asObject()["to"]!!.asValue().intValue()
    val type: GitGraphEdgeType = asObject()["type"]!!.parse_GitGraphEdgeType(context)
    val style: GitGraphEdgeLineStyle = asObject()["style"]!!.parse_GitGraphEdgeLineStyle(context)
    val hasArrow = asObject()["hasArrow"]!!.asValue().boolValue()
    val color = asObject()["color"]!!.asValue().intValue()
    return GitGraphLayoutEdge(from, to, type, style, hasArrow, color)
}

/**
 * Maps the array elements in order. An empty array gives an empty list, and one malformed element
 * aborts the whole list with that element's exception.
 */
public fun JsonElement.parse_List_GitGraphLayoutEdge(context: CallContext): List<GitGraphLayoutEdge> {
    return asArray().elements().map { it.parse_GitGraphLayoutEdge(context) }
}

/**
 * Both nodes and edges are required arrays. Each element is parsed by the matching list parser, so
 * an empty array yields an empty list rather than null.
 */
public fun JsonElement.parse_GitGraphLayoutLine(context: CallContext): GitGraphLayoutLine {
    val nodes = asObject()["nodes"]!!.parse_List_GitGraphLayoutNode(context)
    val edges = asObject()["edges"]!!.parse_List_GitGraphLayoutEdge(context)
    return GitGraphLayoutLine(nodes, edges)
}

/**
 * repositoryName, commit, reviews and unreachable are required; only the graph layout may be
 * absent.
 */
public fun JsonElement.parse_GitCommitWithGraph(context: CallContext): GitCommitWithGraph {
    val repositoryName = asObject()["repositoryName"]!!.asValue().stringValue()
    val commit: GitCommitInfo = asObject()["commit"]!!.parse_GitCommitInfo(context)
    val reviews = asObject()["reviews"]!!.parse_List_Ref_CodeReviewRecord(context)
    // The JSON key is "layout" even though the local and the constructor slot are named
    // gitGraphLayout. A missing key gives null instead of throwing.
    val gitGraphLayout = asObject()["layout"]?.let { it.parse_GitGraphLayoutLine(context) }
    val unreachable = asObject()["unreachable"]!!.asValue().boolValue()
    return GitCommitWithGraph(repositoryName, commit, reviews, gitGraphLayout, unreachable)
}

public fun JsonElement.parse_List_GitCommitWithGraph(context: CallContext): List<GitCommitWithGraph> {
    return asArray().elements().map { it.parse_GitCommitWithGraph(context) }
}

/**
 * Pairs one parsed repository with its commits. Each commit goes through parse_GitCommitWithGraph,
 * so one commit without a commit or reviews key fails the whole revision set.
 */
public fun JsonElement.parse_RevisionsInReview(context: CallContext): RevisionsInReview {
    val repository: RepositoryInReview = asObject()["repository"]!!.parse_RepositoryInReview(context)
    val commits = asObject()["commits"]!!.parse_List_GitCommitWithGraph(context)
    return RevisionsInReview(repository, commits)
}

public fun JsonElement.parse_List_RevisionsInReview(context: CallContext): List<RevisionsInReview> {
    return asArray().elements().map { it.parse_RevisionsInReview(context) }
}

/**
 * temporaryId is the only optional field; the other four keys are required. This shape carries
 * projectId, which the unbound counter parsed below does not.
 */
public fun JsonElement.parse_CodeReviewDiscussionCounter(context: CallContext): CodeReviewDiscussionCounter {
    val id = asObject()["id"]!!.asValue().stringValue()
    val projectId = asObject()["projectId"]!!.asValue().stringValue()
    val counter: Counter = asObject()["counter"]!!.parse_Counter(context)
    // A missing temporaryId key gives null rather than throwing.
    val temporaryId = asObject()["temporaryId"]?.let { it.asValue()?.stringValue() }
    val arenaId = asObject()["arenaId"]!!.asValue().stringValue()
    return CodeReviewDiscussionCounter(id, projectId, counter, temporaryId, arenaId)
}

public fun JsonElement.parse_Ref_CodeReviewDiscussionCounter(context: CallContext): Ref<CodeReviewDiscussionCounter> {
    // The registry resolves the reference and uses the lambda to parse the referenced entity
    return context.registry.deserializeRef(this, context) { element, ctx ->
        element.parse_CodeReviewDiscussionCounter(ctx)
    }
}

/**
 * Same layout as parse_CodeReviewDiscussionCounter except that it has no projectId. A JSON object
 * that carries one still parses, because unknown keys are never read.
 */
public fun JsonElement.parse_CodeReviewUnboundDiscussionCounter(context: CallContext): CodeReviewUnboundDiscussionCounter {
    val id = asObject()["id"]!!.asValue().stringValue()
    val counter: Counter = asObject()["counter"]!!.parse_Counter(context)
    val temporaryId = asObject()["temporaryId"]?.let { it.asValue()?.stringValue() }
    val arenaId = asObject()["arenaId"]!!.asValue().stringValue()
    return CodeReviewUnboundDiscussionCounter(id, counter, temporaryId, arenaId)
}

/**
 * Uses tryDeserializeRef and returns a nullable Ref. Callers must therefore handle null even when
 * the key is present, unlike parse_Ref_CodeReviewDiscussionCounter, which returns a non-null Ref.
 */
public fun JsonElement.parse_RefNullable_CodeReviewUnboundDiscussionCounter(context: CallContext): Ref<CodeReviewUnboundDiscussionCounter>? {
    return context.registry.tryDeserializeRef(this, context) { element, ctx ->
        element.parse_CodeReviewUnboundDiscussionCounter(ctx)
    }
}

/**
 * head and ref are both required string values.
 */
public fun JsonElement.parse_BranchInfo(context: CallContext): BranchInfo {
    val head = asObject()["head"]!!.asValue().stringValue()
    val ref = asObject()["ref"]!!.asValue().stringValue()
    return BranchInfo(head, ref)
}

public fun JsonElement.parse_List_BranchInfo(context: CallContext): List<BranchInfo> {
    return asArray().elements().map { it.parse_BranchInfo(context) }
}

/**
 * Here repository is a plain string, whereas RevisionsInReview parses it as a RepositoryInReview
 * object.
 */
public fun JsonElement.parse_TrackedBranchesInReview(context: CallContext): TrackedBranchesInReview {
    val repository = asObject()["repository"]!!.asValue().stringValue()
    val branches = asObject()["branches"]!!.parse_List_BranchInfo(context)
    return TrackedBranchesInReview(repository, branches)
}

public fun JsonElement.parse_List_TrackedBranchesInReview(context: CallContext): List<TrackedBranchesInReview> {
    return asArray().elements().map { it.parse_TrackedBranchesInReview(context) }
}

/**
 * Aggregates refs, commit lists and branch lists for one review. shortInfo and discussionCounter
 * are required refs resolved through the registry. unboundDiscussionCounter ends up null in two
 * cases: when the key is absent, or when tryDeserializeRef itself returns null.
 */
public fun JsonElement.parse_CodeReviewDetailedInfo(context: CallContext): CodeReviewDetailedInfo {
    val shortInfo = asObject()["shortInfo"]!!.parse_Ref_CodeReviewRecord(context)
    val commits = asObject()["commits"]!!.parse_List_RevisionsInReview(context)
    val discussionCounter = asObject()["discussionCounter"]!!.parse_Ref_CodeReviewDiscussionCounter(context)
    val unboundDiscussionCounter = asObject()["unboundDiscussionCounter"]
        ?.let { it.parse_RefNullable_CodeReviewUnboundDiscussionCounter(context) }
    val branches = asObject()["branches"]!!.parse_List_TrackedBranchesInReview(context)
    return CodeReviewDetailedInfo(shortInfo, commits, discussionCounter, unboundDiscussionCounter, branches)
}

/**
 * with(__builder) makes put target the builder, so the qualified this@ label is needed to reach
 * the BranchInfo's own properties.
 */
public fun BranchInfo.jsonify_BranchInfo(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    with(__builder) {
        put("head", this@jsonify_BranchInfo.head)
        put("ref", this@jsonify_BranchInfo.ref)
    }
}

/**
 * Each branch is pushed as a nested object whose builder, valueCtx, is passed to
 * jsonify_BranchInfo. Keys come out in alphabetical order, branches before repository, matching
 * the key order used by the other writers here.
 */
fun TrackedBranchesInReview.jsonify_TrackedBranchesInReview(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
        __builder.putArray("branches") {
            for (v in this@jsonify_TrackedBranchesInReview.branches) {
                push { val valueCtx = this; 
                    v.jsonify_BranchInfo(valueCtx, __registry)
                }
            }
        }
        
        __builder.put("repository", this@jsonify_TrackedBranchesInReview.repository)
    }

/**
 * Writes email and name as flat string fields into the caller's object builder.
 */
fun GitAuthorInfo.jsonify_GitAuthorInfo(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
        __builder.put("email", this@jsonify_GitAuthorInfo.email)
        __builder.put("name", this@jsonify_GitAuthorInfo.name)
    }

/**
 * Writes a "className" discriminator before the variant's own fields. For example, a RevokedKey
 * with a null revokeComment yields className "RevokedKey" plus description only, and NotVerified
 * yields className alone.
 */
fun GitCommitSignature.jsonify_GitCommitSignature(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
        val obj = this
        // The discriminator is the runtime class's simple name, so renaming a variant class
        // changes the JSON it produces. simpleName is null only for anonymous classes, and there
        // the `!!` throws.
        val __className = obj::class.simpleName!!
        __builder.put("className", __className)

        when (obj) {
            is GitCommitSignature.Verified -> {
                __builder.put("description", obj.description)
            }

            is GitCommitSignature.RevokedKey -> {
                __builder.put("description", obj.description)
                // A null revokeComment leaves the key out entirely instead of writing a JSON null.
                if (obj.revokeComment != null)  { __builder.put("revokeComment", obj.revokeComment!!) }
            }

            is GitCommitSignature.NotVerified -> {
            }

            is GitCommitSignature.Raw -> {
                // Raw keeps the signature and the base64 signed data as two separate strings.
                __builder.put("signature", obj.signature)
                __builder.put("signedDataB64", obj.signedDataB64)
            }
        }

    }

/**
 * Writes the commit's fields in alphabetical key order. author and committer are nested objects
 * written through putValue/value, heads and parents are arrays of plain values, and authorProfile
 * and signature are written only when non-null.
 */
fun GitCommitInfo.jsonify_GitCommitInfo(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
        __builder.putValue("author") {
            value { this@jsonify_GitCommitInfo.author?.jsonify_GitAuthorInfo(this, __registry) }
        }
        
        __builder.put("authorDate", this@jsonify_GitCommitInfo.authorDate)
        if (this@jsonify_GitCommitInfo.authorProfile != null) { 
            // The profile reference is reduced to the string from selector() rather than
            // serialized as a full object.
            __builder.put("authorProfile", this@jsonify_GitCommitInfo.authorProfile!!.selector()) 
        }
        __builder.put("commitDate", this@jsonify_GitCommitInfo.commitDate)
        __builder.putValue("committer") {
            value { this@jsonify_GitCommitInfo.committer?.jsonify_GitAuthorInfo(this, __registry) }
        }
        
        // Each head is pushed as a plain value, not as an object.
        __builder.putArray("heads") {
            for (v in this@jsonify_GitCommitInfo.heads) {
                push(v)
            }
        }
        
        __builder.put("id", this@jsonify_GitCommitInfo.id)
        __builder.put("message", this@jsonify_GitCommitInfo.message)
        __builder.putArray("parents") {
            for (v in this@jsonify_GitCommitInfo.parents) {
                push(v)
            }
        }
        
        // When signature is null the key is left out, so readers must treat a missing signature as
        // absent.
        if (this@jsonify_GitCommitInfo.signature != null) {
            __builder.putValue("signature") {
                value { this@jsonify_GitCommitInfo.signature!!.jsonify_GitCommitSignature(this, __registry) }
            }
        }

    }

/**
 * Writes the constant's name as a bare string into a value context, not as an object.
 */
fun GitGraphEdgeLineStyle.jsonify_GitGraphEdgeLineStyle(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
        __builder.value(this@jsonify_GitGraphEdgeLineStyle.name)
    }

/**
 * Same bare-name encoding as the line-style writer.
 */
fun GitGraphEdgeType.jsonify_GitGraphEdgeType(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
        __builder.value(this@jsonify_GitGraphEdgeType.name)
    }

/**
 * Keys go out alphabetically. style and type are written through putValue because their writers
 * take a JsonValueBuilderContext and emit bare names. The key names match those read by
 * parse_GitGraphLayoutEdge.
 */
fun GitGraphLayoutEdge.jsonify_GitGraphLayoutEdge(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
        __builder.put("color", this@jsonify_GitGraphLayoutEdge.color)
        __builder.put("from", this@jsonify_GitGraphLayoutEdge.from)
        __builder.put("hasArrow", this@jsonify_GitGraphLayoutEdge.hasArrow)
        __builder.putValue("style") {
            this@jsonify_GitGraphLayoutEdge.style?.jsonify_GitGraphEdgeLineStyle(this, __registry)
        }
        
        __builder.put("to", this@jsonify_GitGraphLayoutEdge.to)
        __builder.putValue("type") {
            this@jsonify_GitGraphLayoutEdge.type?.jsonify_GitGraphEdgeType(this, __registry)
        }
        
    }

/**
 * A node carries only color and pos.
 */
fun GitGraphLayoutNode.jsonify_GitGraphLayoutNode(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
        __builder.put("color", this@jsonify_GitGraphLayoutNode.color)
        __builder.put("pos", this@jsonify_GitGraphLayoutNode.pos)
    }

/**
 * Writes edges, then nodes, each element as a nested object built by its own writer.
 */
fun GitGraphLayoutLine.jsonify_GitGraphLayoutLine(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
        __builder.putArray("edges") {
            for (v in this@jsonify_GitGraphLayoutLine.edges) {
                push { val valueCtx = this; 
                    v.jsonify_GitGraphLayoutEdge(valueCtx, __registry)
                }
            }
        }
        
        __builder.putArray("nodes") {
            for (v in this@jsonify_GitGraphLayoutLine.nodes) {
                push { val valueCtx = this; 
                    v.jsonify_GitGraphLayoutNode(valueCtx, __registry)
                }
            }
        }
        
    }

/**
 * allSuggestions are reduced to selector() strings, while each rule suggestion becomes a nested
 * object through its own writer.
 */
fun SuggestedReviewers.jsonify_SuggestedReviewers(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    with(__builder) {
        putArray("allSuggestions") {
            this@jsonify_SuggestedReviewers.allSuggestions.forEach { push(it.selector()) }
        }
        putArray("ruleSuggestions") {
            this@jsonify_SuggestedReviewers.ruleSuggestions.forEach { push { it.jsonify_MergeRequestApprovalRuleSuggestedReviewers(this, __registry) } }
        }
    }
}

// Unknown enum names yield null instead of failing
fun JsonElement.parse_PrivateFeedColorNullable(context: CallContext): PrivateFeedColor? {
    // The list of names is rebuilt on every call. valueOf runs only after the membership check
    // succeeds, so it cannot throw here; a name missing from PrivateFeedColor.values() returns
    // null.
    val name = asValue().stringValue()
    val allValues = PrivateFeedColor.values().map { it.name }
    return if (allValues.contains(name)) PrivateFeedColor.valueOf(name) else null
}

/**
 * Uses the same membership check as the colour parser, applied to M2.Access.
 */
fun JsonElement.parse_AccessNullable(context: CallContext): M2.Access? {
    val name = asValue().stringValue()
    val allValues = M2.Access.values().map { it.name }
    return if (allValues.contains(name)) M2.Access.valueOf(name) else null
}

/**
 * Dispatches on the required "className" key: a missing key throws a NullPointerException, and an
 * unmatched name throws an IllegalStateException. Default routes fontIconColor and access through
 * the nullable enum parsers, so an unrecognised name there becomes null instead of failing.
 * Thread's authors go through parse_ListNullable_CPrincipal, called with the element as an
 * argument rather than as a receiver.
 */
fun JsonElement.parse_ChatContactDetails(context: CallContext): ChatContactDetails {
    return when (
        asObject().get("className")!!.asValue().stringValue()
    ) {
        "Conversation" -> ChatContactDetails.Conversation(
            (asObject().get("users")!!).let { it.parse_List_Ref_TD_MemberProfile(context) },
            (asObject().get("subject")?.let { it.asValue()?.stringValue() })
        )
        "Profile" -> ChatContactDetails.Profile(
            (asObject().get("user")!!).let { it.parse_Ref_TD_MemberProfile(context) }
        )
        "Thread" -> ChatContactDetails.Thread(
            (asObject().get("parent")!!).let { it.parse_Ref_ChatContactRecord(context) },
            (asObject().get("message")!!).let { it.parse_MessageInfo(context) },
            (asObject().get("authors")?.let { authors -> parse_ListNullable_CPrincipal(authors, context) }),
            (asObject().get("replies")?.let { it.asValue()?.intValue() }),
            (asObject().get("absorbingParent")?.let { it.asValue()?.boolValue() }),
            (asObject().get("resolvedImpl")?.let { it.asValue()?.boolValue() })
        )
        "Default" -> ChatContactDetails.Default(
            (asObject().get("type")!!).let { it.asValue().stringValue() },
            (asObject().get("name")!!).let { it.asValue().stringValue() },
            (asObject().get("icon")?.let { it.asValue()?.stringValue() }),
            (asObject().get("fontIcon")?.let { it.asValue()?.stringValue() }),
            (asObject().get("fontIconColor")?.let { it.parse_PrivateFeedColorNullable(context) }),
            (asObject().get("access")?.let { it.parse_AccessNullable(context) }),
            (asObject().get("resolvedImpl")?.let { it.asValue()?.boolValue() })
        )
        "App" -> ChatContactDetails.App(
            (asObject().get("app")!!).let { it.parse_Ref_ES_App(context) },
            (asObject().get("icon")?.let { it.asValue()?.stringValue() })
        )
        else -> throw IllegalStateException("Class name is not found")
    }
}

/**
 * All three keys are required; unread, counter and arenaId are read as plain values.
 */
fun JsonElement.parse_M2UnreadStatus(context: CallContext): M2UnreadStatus = M2UnreadStatus(
    (asObject().get("unread")!!).let { it.asValue().boolValue() },
    (asObject().get("counter")!!).let { it.asValue().intValue() },
    (asObject().get("arenaId")!!).let { it.asValue().stringValue() }
)

/**
 * Passes 17 positional arguments, so two same-typed arguments placed in swapped order would
 * compile and mis-assign silently. Eight keys are required: id, archived, key, details,
 * channelType, subscribedSince, pinned and arenaId. readTime and subscribedSince are wrapped with
 * aDateTime, while draftTime and lastChildMessageTime stay raw Long values.
 */
fun JsonElement.parse_ChatContactRecord(context: CallContext): ChatContactRecord = ChatContactRecord(
    (asObject().get("id")!!).let { it.asValue().stringValue() },
    (asObject().get("archived")!!).let { it.asValue().boolValue() },
    (asObject().get("key")!!).let { it.asValue().stringValue() },
    (asObject().get("details")!!).let { it.parse_ChatContactDetails(context) },
    (asObject().get("channelType")!!).let { it.asValue().stringValue() },
    (asObject().get("lastMessage")?.let { it.parse_MessageInfo(context) }),
    (asObject().get("unreadStatus")?.let { it.parse_M2UnreadStatus(context) }),
    (asObject().get("readTime")?.let { it.asValue()?.longValue()!! }?.let { aDateTime(it) }),
    (asObject().get("subscribedSince")!!).let { it.asValue().longValue() }.let { aDateTime(it) },
    (asObject().get("pinned")!!).let { it.asValue().boolValue() },
    (asObject().get("pinnedPrevId")?.let { it.asValue()?.stringValue() }),
    (asObject().get("draft")?.let { it.asValue()?.stringValue() }),
    (asObject().get("draftTime")?.let { it.asValue()?.longValue() }),
    (asObject().get("lastChildMessageTime")?.let { it.asValue()?.longValue() }),
    (asObject().get("deleted")?.let { it.asValue()?.boolValue() }),
    (asObject().get("temporaryId")?.let { it.asValue()?.stringValue() }),
    (asObject().get("arenaId")!!).let { it.asValue().stringValue() }
)

/**
 * Passes a function reference instead of a lambda, with the same effect as the lambda form used by
 * the other Ref parsers.
 */
fun JsonElement.parse_Ref_ChatContactRecord(context: CallContext): Ref<ChatContactRecord> {
    return context.registry.deserializeRef(this, context, JsonElement::parse_ChatContactRecord)
}

/**
 * Reads the element itself as a value rather than as a field of an enclosing object.
 */
fun JsonElement.parse_Long(context: CallContext): Long {
    return (this.asValue()!!).longValue()
}

/**
 * Named arguments make the order here independent of the constructor's parameter order. line,
 * offset, length and description are optional and become null when absent; the other six keys are
 * required.
 */
fun JsonElement.parse_CodeIssue(context: CallContext): CodeIssue {
    return CodeIssue(
        line = asObject()!!.get("line").let { it?.let { it.asValue() }.let { it?.let { it.intValue() } } },
        offset = asObject()!!.get("offset").let { it?.let { it.asValue() }.let { it?.let { it.intValue() } } },
        length = asObject()!!.get("length").let { it?.let { it.asValue() }.let { it?.let { it.intValue() } } },
        tool = asObject()!!.get("tool").let { it!!.asValue() }.let { it.stringValue() },
        category = asObject()!!.get("category").let { it!!.asValue() }.let { it.stringValue() },
        type = asObject()!!.get("type").let { it!!.asValue() }.let { it.stringValue() },
        severity = asObject()!!.get("severity").let { it!!.parse_CodeIssueSeverity(context) },
        message = asObject()!!.get("message").let { it!!.asValue() }.let { it.stringValue() },
        description = asObject()!!.get("description").let { it?.let { it.asValue() }.let { it?.let { it.stringValue() } } },
        firstSeenInCommit = asObject()!!.get("firstSeenInCommit").let { it!!.asValue() }.let { it.stringValue() }
    )
}

/**
 * Maps each element through parse_CodeIssue; an empty array yields an empty list.
 */
fun JsonElement.parse_List_CodeIssue(context: CallContext): List<CodeIssue> {
    return asArray()!!.elements().map {
        it.parse_CodeIssue(context)
    }
}

/**
 * Writes the severity as an object with a single "name" field, unlike ExecutionStatus and the
 * graph enums, which are written as bare strings.
 */
fun CodeIssueSeverity.jsonify_CodeIssueSeverity(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("name", name)
}

/**
 * Inside each apply block, this is the field value itself. A null description, length, line or
 * offset leaves that key out, and all keys are written in alphabetical order.
 */
fun CodeIssue.jsonify_CodeIssue(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("category", category)
    description?.apply {
        __builder.put("description", this)
    }
    __builder.put("firstSeenInCommit", firstSeenInCommit)
    length?.apply {
        __builder.put("length", this)
    }
    line?.apply {
        __builder.put("line", this)
    }
    __builder.put("message", message)
    offset?.apply {
        __builder.put("offset", this)
    }
    // The severity becomes a nested object. The label this@value points at the object builder
    // opened by value, not at the severity.
    __builder.putValue("severity") {
        value {
            severity?.apply {
                jsonify_CodeIssueSeverity(this@value, __registry)
            }
        }
    }
    __builder.put("tool", tool)
    __builder.put("type", type)
}

/**
 * it.apply makes each issue the implicit receiver, so jsonify_CodeIssue binds to that issue while
 * this inside value names the element's object builder.
 */
fun List<CodeIssue>.jsonify_List_CodeIssue(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        forEach {
            it.apply {
                pushValue {
                    value {
                        jsonify_CodeIssue(this, __registry)
                    }
                }
            }
        }
    }
}

/**
 * Reads the pair from an object with "first" and "second" keys; both are required.
 */
fun JsonElement.parse_Pair_CodeIssueSeverity_Int(context: CallContext): Pair<CodeIssueSeverity, Int> {
    return Pair(
        first = asObject()!!.get("first").let { it!!.parse_CodeIssueSeverity(context) },
        second = asObject()!!.get("second").let { it!!.asValue() }.let { it.intValue() }
    )
}

fun JsonElement.parse_List_Pair_CodeIssueSeverity_Int(context: CallContext): List<Pair<CodeIssueSeverity, Int>> {
    return asArray()!!.elements().map {
        it.parse_Pair_CodeIssueSeverity_Int(context)
    }
}

/**
 * All four keys are required. totalIssues and newIssues are both lists of severity/count pairs,
 * and timestamp stays a raw Long.
 */
fun JsonElement.parse_CodeIssuesInBranch(context: CallContext): CodeIssuesInBranch {
    return CodeIssuesInBranch(
        revision = asObject()!!.get("revision").let { it!!.asValue() }.let { it.stringValue() },
        timestamp = asObject()!!.get("timestamp").let { it!!.asValue() }.let { it.longValue() },
        totalIssues = asObject()!!.get("totalIssues").let { it!!.parse_List_Pair_CodeIssueSeverity_Int(context) },
        newIssues = asObject()!!.get("newIssues").let { it!!.parse_List_Pair_CodeIssueSeverity_Int(context) }
    )
}

fun JsonElement.parse_List_CodeIssuesInBranch(context: CallContext): List<CodeIssuesInBranch> {
    return asArray()!!.elements().map {
        it.parse_CodeIssuesInBranch(context)
    }
}

/**
 * For example, a pair of some severity and 3 becomes {"first":{"name":<severity
 * name>},"second":3}, matching the keys read by parse_Pair_CodeIssueSeverity_Int.
 */
fun Pair<CodeIssueSeverity, Int>.jsonify_Pair_CodeIssueSeverity_Int(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("first") {
        value {
            first?.apply {
                jsonify_CodeIssueSeverity(this@value, __registry)
            }
        }
    }
    __builder.put("second", second)
}

/**
 * Keys go out alphabetically: newIssues, revision, timestamp, totalIssues. Each pair is pushed as
 * a nested object.
 */
fun CodeIssuesInBranch.jsonify_CodeIssuesInBranch(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putArray("newIssues") {
        newIssues.forEach {
            it.apply {
                pushValue {
                    value {
                        jsonify_Pair_CodeIssueSeverity_Int(this, __registry)
                    }
                }
            }
        }
    }
    __builder.put("revision", revision)
    __builder.put("timestamp", timestamp)
    __builder.putArray("totalIssues") {
        totalIssues.forEach {
            it.apply {
                pushValue {
                    value {
                        jsonify_Pair_CodeIssueSeverity_Int(this, __registry)
                    }
                }
            }
        }
    }
}

/**
 * Uses the same apply/pushValue pattern as jsonify_List_CodeIssue, so jsonify_CodeIssuesInBranch
 * binds to each list element.
 */
fun List<CodeIssuesInBranch>.jsonify_List_CodeIssuesInBranch(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        forEach {
            it.apply {
                pushValue {
                    value {
                        jsonify_CodeIssuesInBranch(this, __registry)
                    }
                }
            }
        }
    }
}

/**
 * valueOf throws IllegalArgumentException for an unknown name, unlike the nullable enum parsers
 * above, which return null.
 */
fun JsonElement.parse_ExecutionStatus(context: CallContext): ExecutionStatus {
    return this.asValue()!!.let { it.stringValue() }.let { ExecutionStatus.valueOf(it) }
}

/**
 * Writes the bare constant name, which is exactly the string that parse_ExecutionStatus passes to
 * valueOf.
 */
fun ExecutionStatus.jsonify_ExecutionStatus(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(name)
}
