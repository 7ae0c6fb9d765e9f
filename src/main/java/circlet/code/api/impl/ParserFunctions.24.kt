package circlet.code.api.impl

import circlet.client.api.GitCommitInfo
import circlet.code.api.CodeIssueSeverity
import circlet.code.api.GitCommitWithGraph
import circlet.code.api.GitCommitWithProject
import circlet.code.api.GitCommitWithReviewNumber
import circlet.platform.api.CallContext
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.batch.Batch
import runtime.json.JsonBuilderContext
import runtime.json.JsonElement
import runtime.json.JsonValueBuilderContext
import runtime.json.asArray
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.elements
import runtime.json.get
import runtime.json.intValue
import runtime.json.stringValue

// Parse and jsonify functions for commits, commit batches and issue severity.
internal fun Pair<String, GitCommitInfo>.jsonify_Pair_String_GitCommitInfo(
    __builder: JsonBuilderContext,
    __registry: ExtendableSerializationRegistry
) {
    with(__builder) {
        put("first", this@jsonify_Pair_String_GitCommitInfo.first)
        putValue("second") {
            value {
                this@jsonify_Pair_String_GitCommitInfo.second?.let { it.jsonify_GitCommitInfo(this, __registry) }
            }
        }
    }
}

/**
 * An empty list is written as an empty array, and each pair becomes an object with "first" and
 * "second" keys.
 */
internal fun List<Pair<String, GitCommitInfo>>.jsonify_List_Pair_String_GitCommitInfo(
    __builder: JsonValueBuilderContext,
    __registry: ExtendableSerializationRegistry
) {
    __builder.apply {
        array {
            for (i in this@jsonify_List_Pair_String_GitCommitInfo) {
                push {
                    i.jsonify_Pair_String_GitCommitInfo(
                        this,
                        __registry
                    )
                }
            }
        }
    }
}

/**
 * Every field is required: a missing "repositoryName", "commit" or "reviews" key fails on the `!!`
 * instead of yielding a partial record.
 */
internal fun JsonElement.parse_GitCommitWithReviewNumber(
    context: CallContext
): GitCommitWithReviewNumber =
    GitCommitWithReviewNumber(
        repositoryName = this.asObject().get("repositoryName")!!.asValue().stringValue(),
        commit = this.asObject().get("commit")!!.parse_GitCommitInfo(context),
        reviews = this.asObject().get("reviews")!!.parse_List_Ref_CodeReviewRecord(context)
    )

internal fun GitCommitWithReviewNumber.jsonify_GitCommitWithReviewNumber(
    __builder: JsonBuilderContext,
    __registry: ExtendableSerializationRegistry
) {
    with(__builder) {
        putValue("commit") {
            value { this@jsonify_GitCommitWithReviewNumber.commit?.let { it.jsonify_GitCommitInfo(this, __registry) } }
        }
        put("repositoryName", this@jsonify_GitCommitWithReviewNumber.repositoryName)
        // Each review is written as its selector, not as a full record, so the reader resolves
        // "reviews" back into references.
        putArray("reviews") {
            for (i in this@jsonify_GitCommitWithReviewNumber.reviews) {
                push(i.selector())
            }
        }
    }
}

internal fun JsonElement.parse_GitCommitWithProject(context: CallContext): GitCommitWithProject =
    GitCommitWithProject(
        project = this.asObject().get("project")!!.parse_Ref_PR_Project(context),
        commit = this.asObject().get("commit")!!.parse_GitCommitWithGraph(context)
    )

/**
 * An empty array parses to an empty list, and element order is kept.
 */
internal fun JsonElement.parse_List_GitCommitWithProject(context: CallContext): List<GitCommitWithProject> =
    this.asArray().elements().map { it.parse_GitCommitWithProject(context) }

/**
 * "next" and "data" are required, but "totalCount" may be absent and then parses to null.
 */
internal fun JsonElement.parse_Batch_GitCommitWithProject(context: CallContext): Batch<GitCommitWithProject> =
    Batch(
        next = this.asObject().get("next")!!.asValue().stringValue(),
        totalCount = this.asObject().get("totalCount")?.asValue()?.intValue(),
        data = this.asObject().get("data")!!.parse_List_GitCommitWithProject(context)
    )

internal fun GitCommitWithProject.jsonify_GitCommitWithProject(
    __builder: JsonBuilderContext,
    __registry: ExtendableSerializationRegistry
) {
    with(__builder) {
        putValue("commit") {
            value { this@jsonify_GitCommitWithProject.commit?.let { it.jsonify_GitCommitWithGraph(this, __registry) } }
        }
        // The project is written as its selector, matching the reference that the project parser
        // expects.
        put("project", this@jsonify_GitCommitWithProject.project?.selector())
    }
}

/**
 * Fields are looked up by key when parsed, so the order written here does not matter to the
 * parsers in this file.
 */
internal fun Batch<GitCommitWithProject>.jsonify_Batch_GitCommitWithProject(
    __builder: JsonBuilderContext,
    __registry: ExtendableSerializationRegistry
) {
    with(__builder) {
        putArray("data") {
            for (i in this@jsonify_Batch_GitCommitWithProject.data) {
                push {
                    i.jsonify_GitCommitWithProject(
                        this,
                        __registry
                    )
                }
            }
        }
        put("next", this@jsonify_Batch_GitCommitWithProject.next)
        // "totalCount" is left out when null, which the parser reads back as null, so a batch
        // survives a round trip.
        this@jsonify_Batch_GitCommitWithProject.totalCount?.let { put("totalCount", it) }
    }
}

/**
 * Same rules as the project batch: "totalCount" is optional, while "next" and "data" fail the `!!`
 * when missing.
 */
internal fun JsonElement.parse_Batch_GitCommitWithGraph(context: CallContext): Batch<GitCommitWithGraph> =
    Batch(
        next = this.asObject().get("next")!!.asValue().stringValue(),
        totalCount = this.asObject().get("totalCount")?.asValue()?.intValue(),
        data = this.asObject().get("data")!!.parse_List_GitCommitWithGraph(context)
    )

internal fun Batch<GitCommitWithGraph>.jsonify_Batch_GitCommitWithGraph(
    __builder: JsonBuilderContext,
    __registry: ExtendableSerializationRegistry
) {
    with(__builder) {
        putArray("data") {
            for (i in this@jsonify_Batch_GitCommitWithGraph.data) {
                push {
                    i.jsonify_GitCommitWithGraph(
                        this,
                        __registry
                    )
                }
            }
        }
        put("next", this@jsonify_Batch_GitCommitWithGraph.next)
        this@jsonify_Batch_GitCommitWithGraph.totalCount?.let { put("totalCount", it) }
    }
}

/**
 * A missing "name" fails the `!!`, and any string value is accepted.
 */
internal fun JsonElement.parse_CodeIssueSeverity(context: CallContext): CodeIssueSeverity =
    CodeIssueSeverity(
        name = this.asObject().get("name")!!.asValue().stringValue()
    )
