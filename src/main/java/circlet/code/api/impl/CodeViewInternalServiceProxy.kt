/*
 * Client-side proxy that turns each CodeViewInternalService call into a remote request through an
 * ApiService. Every method follows the same path. It builds a JSON body with one key per argument,
 * serializing structured arguments through the service registry. It then passes the service name,
 * its own method name, the body and true to makeCallNotNull or makeCall, along with a lambda that
 * parses the response JSON into the declared return type. The proxy holds no state besides the
 * wrapped service.
 */
package circlet.code.api.impl

import circlet.code.api.CodeViewInternalService
import circlet.platform.client.ApiService
import circlet.client.api.GitCommitInfo
import circlet.client.api.PR_Project
import circlet.client.api.ProfileIdentifier
import circlet.client.api.ProjectKey
import circlet.code.api.GitCommitWithGraph
import circlet.code.api.GitCommitWithProject
import circlet.code.api.GitCommitWithReviewNumber
import circlet.platform.api.JodaDate
import circlet.platform.api.Ref
import circlet.platform.api.internalCompat
import runtime.batch.Batch
import runtime.batch.BatchInfo
import runtime.json.JsonObject
import runtime.json.jsonObjectNode

/**
 * Each call builds a new proxy, so each call also repeats the version registration done in the
 * proxy's init block.
 */
fun ApiService.codeViewInternalService(): CodeViewInternalService {
    return CodeViewInternalServiceProxy(this)
}

/**
 * __service is public, and the payload classes in this package reach the registry through it.
 */
internal class CodeViewInternalServiceProxy(val __service: ApiService) : CodeViewInternalService {
    init {
        // Runs on construction, before any call can be made, and records the interface name with a
        // fixed identifier string on the wrapped service.
        __service.registerVersion("CodeViewInternalService", "5a5fa867b938038926c546157b50e22f4330d5b9")
    }

    override suspend fun commitActivityProjects(member: ProfileIdentifier, from: JodaDate, to: JodaDate): List<Ref<PR_Project>> {
        // Structured arguments go through putValue with a jsonify helper that needs the registry,
        // while the dates are written through internalCompat as plain values under from and to.
        val __body : JsonObject = jsonObjectNode({ putValue("member", { value({ if (member != null) member.jsonify_ProfileIdentifier(this, __service.registry); }) }); put("from", from?.internalCompat); put("to", to?.internalCompat); });
        // makeCallNotNull matches the non-null return type, and the trailing lambda converts the
        // response JSON into a list of project refs using the call context.
        return __service.makeCallNotNull(
            "CodeViewInternalService",
            "commitActivityProjects",
            __body,
            true
        ) { json, context ->
            val value = json.parse_List_Ref_PR_Project(context)
            value
        }
    }

    override suspend fun findRebasedCommits(project: ProjectKey, repository: String, commits: List<String>): List<Pair<String, GitCommitInfo>> {
        // commits becomes a JSON array pushed in list order, so the request keeps the caller's
        // ordering, and an empty list pushes nothing into the array.
        val __body : JsonObject = jsonObjectNode({ putValue("project", { value({ if (project != null) project.jsonify_ProjectKey(this, __service.registry); }) }); put("repository", repository); putArray("commits", { for (_x in commits) push(_x) })});
        return __service.makeCallNotNull(
            "CodeViewInternalService",
            "findRebasedCommits",
            __body,
            true
        ) { json, context ->
            val value = json.parse_List_Pair_String_GitCommitInfo(context)
            value
        }
    }

    override suspend fun getCommitWithReviewId(project: ProjectKey, repository: String, commit: String): GitCommitWithReviewNumber? {
        val __body : JsonObject = jsonObjectNode({ putValue("project", { value({ if (project != null) project.jsonify_ProjectKey(this, __service.registry); }) }); put("repository", repository); put("commit", commit); });
        // This is the only method here that uses makeCall instead of makeCallNotNull, matching its
        // nullable return type, so the parsed result may be null.
        return __service.makeCall(
            "CodeViewInternalService",
            "getCommitWithReviewId",
            __body,
            true
        ) { json, context ->
            val value = json.parse_GitCommitWithReviewNumber(context)
            value
        }
    }

    override suspend fun listCommitActivity(batchInfo: BatchInfo, member: ProfileIdentifier, from: JodaDate, to: JodaDate): Batch<GitCommitWithProject> {
        // batchInfo is serialized first alongside member, and the response is parsed as a Batch of
        // GitCommitWithProject.
        val __body : JsonObject = jsonObjectNode({ putValue("batchInfo", { value({ if (batchInfo != null) batchInfo.jsonify_BatchInfo(this, __service.registry); }) }); putValue("member", { value({ if (member != null) member.jsonify_ProfileIdentifier(this, __service.registry); }) }); put("from", from?.internalCompat); put("to", to?.internalCompat); });
        return __service.makeCallNotNull(
            "CodeViewInternalService",
            "listCommitActivity",
            __body,
            true
        ) { json, context ->
            val value = json.parse_Batch_GitCommitWithProject(context)
            value
        }
    }

    override suspend fun listCommits(batchInfo: BatchInfo, project: ProjectKey, repository: String, query: String?): Batch<GitCommitWithGraph> {
        // query is nullable and handed to put unchanged, whereas ListCommitsPayload skips the put
        // entirely when query is null.
        val __body : JsonObject = jsonObjectNode({ putValue("batchInfo", { value({ if (batchInfo != null) batchInfo.jsonify_BatchInfo(this, __service.registry); }) }); putValue("project", { value({ if (project != null) project.jsonify_ProjectKey(this, __service.registry); }) }); put("repository", repository); put("query", query); });
        return __service.makeCallNotNull(
            "CodeViewInternalService",
            "listCommits",
            __body,
            true
        ) { json, context ->
            val value = json.parse_Batch_GitCommitWithGraph(context)
            value
        }
    }

    override suspend fun listCommitsBetweenBranches(batchInfo: BatchInfo, project: ProjectKey, repository: String, sourceBranch: String, targetBranch: String): Batch<GitCommitWithGraph> {
        // Both branch names are sent as separate string fields, and the response goes through the
        // same Batch<GitCommitWithGraph> parser that listCommits uses.
        val __body : JsonObject = jsonObjectNode({ putValue("batchInfo", { value({ if (batchInfo != null) batchInfo.jsonify_BatchInfo(this, __service.registry); }) }); putValue("project", { value({ if (project != null) project.jsonify_ProjectKey(this, __service.registry); }) }); put("repository", repository); put("sourceBranch", sourceBranch); put("targetBranch", targetBranch); });
        return __service.makeCallNotNull(
            "CodeViewInternalService",
            "listCommitsBetweenBranches",
            __body,
            true
        ) { json, context ->
            val value = json.parse_Batch_GitCommitWithGraph(context)
            value
        }
    }
}
