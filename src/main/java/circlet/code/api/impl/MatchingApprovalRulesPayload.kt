/*
 * Writes the request body for the matching approval rules call as a function applied to a JSON
 * object builder. Keys are written in a fixed order: project, repository name, rules, then users.
 * Each nested value is serialized through the registry of the service behind the proxy.
 */
package circlet.code.api.impl

import circlet.client.api.ProfileIdentifier
import circlet.client.api.ProjectIdentifier
import circlet.code.api.ApprovalRule
import runtime.json.JsonBuilderContext

/** Builds the JSON request body of getMatchingApprovalRules. */
internal class MatchingApprovalRulesPayload(
    private val proxy: CodeReviewServiceProxy,
    private val project: ProjectIdentifier?,
    private val repositoryName: String,
    private val rules: List<ApprovalRule>,
    private val users: List<ProfileIdentifier>
) : (JsonBuilderContext) -> Unit {
    override fun invoke(objectNode: JsonBuilderContext) {
        objectNode.putValue("project") {
            value {
                // A null project leaves the value block empty, so no project data is serialized.
                if (project != null) {
                    project.jsonify_ProjectIdentifier(this, proxy.__service.registry)
                }
            }
        }
        objectNode.put("repositoryName", repositoryName)
        objectNode.putArray("rules") {
            // Rules keep their list order, and an empty list pushes no elements.
            for (item in rules) {
                pushValue {
                    value {
                        item.jsonify_ApprovalRule(this, proxy.__service.registry)
                    }
                }
            }
        }

        objectNode.putArray("users") {
            // Users are serialized the same way as rules, with one pushed value per identifier.
            for (item in users) {
                pushValue {
                    value {
                        item.jsonify_ProfileIdentifier(this, proxy.__service.registry)
                    }
                }
            }
        }

    }
}
