/*
 * Builds the JSON body for an edit-files request. It writes scalar fields for the repository, base
 * commit, target branch and message, then a files array.
 */
package circlet.client.api.impl

import circlet.client.api.GitFileContent
import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class EditFilesPayload(private val proxy: CodeViewServiceProxy, private val project: ProjectKey?, private val repository: String, private val baseCommit: String, private val targetBranch: String, private val commitMessage: String, private val files: Collection<Pair<String, GitFileContent>>) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(json: JsonBuilderContext): Unit {
        json.putValue("project", { value({ if (project != null) jsonify_ProjectKey(project, this, proxy.__service.registry) }) })
        json.put("repository", repository)
        json.put("baseCommit", baseCommit)
        json.put("targetBranch", targetBranch)
        json.put("commitMessage", commitMessage)
        // Each path and content pair in files becomes one array element, written by
        // jsonify_Pair_String_GitFileContent in the collection's iteration order; an empty
        // collection yields an empty array.
        json.putArray("files", { for (element in files) pushValue({ value({ jsonify_Pair_String_GitFileContent(element, this, proxy.__service.registry) }) }) })
    }
}
