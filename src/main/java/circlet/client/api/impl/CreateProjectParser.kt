/*
 * Stateless singleton that parses the create-project response into a reference to the new project,
 * passing the JSON and call context to parse_Ref_PR_Project.
 */
package circlet.client.api.impl

import runtime.json.JsonElement

internal object CreateProjectParser : Function2<JsonElement, circlet.platform.api.CallContext, circlet.platform.api.Ref<circlet.client.api.PR_Project>> {
    override fun invoke(json: JsonElement, context: circlet.platform.api.CallContext): circlet.platform.api.Ref<circlet.client.api.PR_Project> {
        return parse_Ref_PR_Project(json, context)
    }
}
