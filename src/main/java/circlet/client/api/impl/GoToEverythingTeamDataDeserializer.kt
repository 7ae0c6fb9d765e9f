/*
 * Stateless singleton that exposes parse_GoToEverythingTeamData as a Function2 value, turning a
 * JSON element plus call context into team data.
 */
package circlet.client.api.impl

internal object GoToEverythingTeamDataDeserializer : Function2<runtime.json.JsonElement, circlet.platform.api.CallContext, circlet.client.api.GoToEverythingTeamData> {
    override
    operator fun invoke(json: runtime.json.JsonElement, context: circlet.platform.api.CallContext): circlet.client.api.GoToEverythingTeamData {
        // Forwards both arguments unchanged and returns the parsed result.
        return parse_GoToEverythingTeamData(json, context)
    }
}
