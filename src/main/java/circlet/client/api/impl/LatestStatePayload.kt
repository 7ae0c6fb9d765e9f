/*
 * Builds a request body with the readers etag and a "topChannelEtags" array of string pairs.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class LatestStatePayload(
    val proxy: M2Proxy,
    val readersEtag: String,
    val topChannelEtags: List<Pair<String, String>>
) : (JsonBuilderContext) -> Unit {
    override fun invoke(objectNode: JsonBuilderContext) {
        objectNode.put("readersEtag", readersEtag)
        // Each pair is serialized by jsonify_Pair_String_String with the proxy's registry, giving
        // one array element per pair in list order.
        objectNode.putArray("topChannelEtags") { topChannelEtags.forEach { item -> pushValue { value { jsonify_Pair_String_String(item, this, proxy.__service.registry) } } } }
    }
}
