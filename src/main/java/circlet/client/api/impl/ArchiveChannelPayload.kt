/*
 * Builds the JSON body for archiving a channel, containing only its channelId string.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class ArchiveChannelPayload(
    private val channelId: String
) : Function1<JsonBuilderContext, Unit> {
    override operator fun invoke(builder: JsonBuilderContext) {
        builder.put("channelId", channelId)
    }
}
