/*
 * Client-side proxy that forwards each CodeIssuesService method to the remote service. Each method
 * builds a JSON object from its arguments and sends it through the injected ApiService under the
 * service name and the method name. It then decodes the reply with the parse function for the
 * return type. The proxy keeps no state of its own beyond that ApiService, whose registry also
 * serializes the project key and severity.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectKey
import circlet.code.api.CodeIssue
import circlet.code.api.CodeIssueSeverity
import circlet.code.api.CodeIssuesInBranch
import circlet.code.api.CodeIssuesService
import circlet.platform.client.ApiService
import runtime.json.jsonObjectNode

internal class CodeIssuesServiceProxy(val __service: ApiService) : CodeIssuesService {

    /**
     * Runs once at construction, so this service's version is registered with the ApiService
     * before any method here can make a call.
     */
    init {
        __service.registerVersion("CodeIssuesService","42717dbad21f2299935d092843839b423492b985")
    }

    override suspend fun loadIssues(project: ProjectKey, repository: String, commit: String, path: String, onlyNew: Boolean): List<CodeIssue> {
        val _payload = jsonObjectNode {
            putValue("project") { value { project.jsonify_ProjectKey(this, __service.registry) } }
            put("repository", repository)
            put("commit", commit)
            put("path", path)
            put("onlyNew", onlyNew)
        }
        // The lambda turns the reply JSON into a list of CodeIssue. All four methods pass true as
        // the fourth argument.
        return __service.makeCallNotNull("CodeIssuesService", "loadIssues", _payload, true) { json, context -> json.parse_List_CodeIssue(context) }
    }

    override suspend fun loadIssuesCategories(project: ProjectKey, repository: String, commit: String, onlyNew: Boolean): List<String> {
        val _payload = jsonObjectNode {
            putValue("project") { value { project.jsonify_ProjectKey(this, __service.registry) } }
            put("repository", repository)
            put("commit", commit)
            put("onlyNew", onlyNew)
        }
        return __service.makeCallNotNull("CodeIssuesService", "loadIssuesCategories", _payload, true) { json, context -> json.parse_List_String(context) }
    }

    override suspend fun loadIssuesFiles(project: ProjectKey, repository: String, commit: String, onlyNew: Boolean, severity: CodeIssueSeverity?, category: String?): List<String> {
        val _payload = jsonObjectNode {
            putValue("project") { value { project.jsonify_ProjectKey(this, __service.registry) } }
            put("repository", repository)
            put("commit", commit)
            put("onlyNew", onlyNew)
            // Null filters are left out of the payload rather than sent as null. For example,
            // severity null with category "style" sends only project, repository, commit, onlyNew
            // and category.
            if (severity != null) putValue("severity") { value { severity.jsonify_CodeIssueSeverity(this, __service.registry) } }
            if (category != null) put("category", category)
        }
        return __service.makeCallNotNull("CodeIssuesService", "loadIssuesFiles", _payload, true) { json, context -> json.parse_List_String(context) }
    }

    override suspend fun loadIssuesInfo(project: ProjectKey, repository: String, branch: String?, count: Int): List<CodeIssuesInBranch> {
        val _payload = jsonObjectNode {
            putValue("project") { value { project.jsonify_ProjectKey(this, __service.registry) } }
            put("repository", repository)
            // A null branch is likewise left out, but count is always sent, even when it is 0.
            if (branch != null) put("branch", branch)
            put("count", count)
        }
        return __service.makeCallNotNull("CodeIssuesService", "loadIssuesInfo", _payload, true) { json, context -> json.parse_List_CodeIssuesInBranch(context) }
    }
}
