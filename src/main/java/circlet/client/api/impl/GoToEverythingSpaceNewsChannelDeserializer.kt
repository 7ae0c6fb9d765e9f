/*
 * Stateless singleton that exposes parse_GoToEverythingSpaceNewsChannel as a Function2 value,
 * turning a JSON element plus call context into the channel object.
 */
package circlet.client.api.impl

internal object GoToEverythingSpaceNewsChannelDeserializer : Function2<runtime.json.JsonElement, circlet.platform.api.CallContext, circlet.client.api.GoToEverythingSpaceNewsChannel> {
    override
    operator fun invoke(json: runtime.json.JsonElement, context: circlet.platform.api.CallContext): circlet.client.api.GoToEverythingSpaceNewsChannel {
        // Forwards both arguments unchanged and returns whatever the parser builds.
        return parse_GoToEverythingSpaceNewsChannel(json, context)
    }
}
