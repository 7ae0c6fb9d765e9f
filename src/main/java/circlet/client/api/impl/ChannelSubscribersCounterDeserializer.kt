/*
 * Singleton Function2 adapter that forwards a JSON element and call context to
 * parse_ChannelSubscribersCounter and returns its result unchanged.
 */
package circlet.client.api.impl

internal object ChannelSubscribersCounterDeserializer : kotlin.Function2<runtime.json.JsonElement, circlet.platform.api.CallContext, circlet.client.api.ChannelSubscribersCounter> {
    override fun invoke(json: runtime.json.JsonElement, context: circlet.platform.api.CallContext): circlet.client.api.ChannelSubscribersCounter = parse_ChannelSubscribersCounter(json, context)
}
