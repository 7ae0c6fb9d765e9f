/*
 * Private implementation of Unfurls over an ApiService, reachable only through the unfurls()
 * extension. Each method packs its arguments into a JSON object and sends it under the service
 * name "Unfurls" and its own method name. The block and unblock calls send link and wholeHost and
 * return nothing. checkBlocked reads the reply as a boolean, and listBlocked serializes its
 * BatchInfo and parses a Batch of block-list entries.
 */
package circlet.client.api.impl

import circlet.client.api.Unfurls
import circlet.client.api.UnfurlsBlockListEntry
import circlet.platform.client.ApiService
import runtime.batch.Batch
import runtime.batch.BatchInfo
import runtime.json.asValue
import runtime.json.boolValue
import runtime.json.jsonObjectNode

private class UnfurlsProxy(val __service: ApiService) : Unfurls {
init {
// Runs at construction, so registration happens before any request can be sent.
__service.registerVersion("Unfurls", "48a8ac3461d94f821a6977a0346b3ddca7066836")}

override suspend fun blockUnfurl(link: String, wholeHost: Boolean): Unit {
val _payload1 = jsonObjectNode {
put("link", link)
put("wholeHost", wholeHost)
}

__service.makeCall("Unfurls", "blockUnfurl", _payload1, true)
}

override suspend fun blockUnfurlForOrganization(link: String, wholeHost: Boolean): Unit {
val _payload1 = jsonObjectNode {
put("link", link)
put("wholeHost", wholeHost)
}

__service.makeCall("Unfurls", "blockUnfurlForOrganization", _payload1, true)
}

override suspend fun checkBlocked(link: String): Boolean {
val _payload1 = jsonObjectNode {
put("link", link)
}

// The reply is read directly as a raw JSON boolean, and the context argument goes unused.
return __service.makeCallNotNull("Unfurls", "checkBlocked", _payload1, true) { __json, __context -> __json.asValue().boolValue() }
}

override suspend fun listBlocked(batchInfo: BatchInfo): Batch<UnfurlsBlockListEntry> {
val _payload1 = jsonObjectNode {
putValue("batchInfo") {
value {
if (batchInfo != null) {
// The paging info is serialized with the service registry into the "batchInfo" field.
jsonify_BatchInfo(batchInfo, this@value, __service.registry)
}
}
}
}

// The reply is parsed into one page of entries; the paging info sent in the request limits what
// the page contains.
return __service.makeCallNotNull("Unfurls", "listBlocked", _payload1, true) { __json, __context -> parse_Batch_UnfurlsBlockListEntry(__json, __context) }
}

override suspend fun unblockUnfurl(link: String, wholeHost: Boolean): Unit {
val _payload1 = jsonObjectNode {
put("link", link)
put("wholeHost", wholeHost)
}

__service.makeCall("Unfurls", "unblockUnfurl", _payload1, true)
}

override suspend fun unblockUnfurlForOrganization(link: String, wholeHost: Boolean): Unit {
val _payload1 = jsonObjectNode {
put("link", link)
put("wholeHost", wholeHost)
}

__service.makeCall("Unfurls", "unblockUnfurlForOrganization", _payload1, true)
}
}

/**
 * This is the only way to obtain the private proxy, and each call constructs a new one, so
 * registerVersion runs again each time.
 */
fun ApiService.unfurls() : Unfurls {
    return UnfurlsProxy(this)
}
