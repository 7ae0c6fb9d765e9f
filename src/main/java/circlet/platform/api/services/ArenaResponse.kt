/*
 * Models the three outcomes of an arena load or update request, letting callers read an etag from
 * any case through responseEtag().
 */
package circlet.platform.api.services

import runtime.json.JsonObject

sealed class ArenaResponse {
    abstract val arenaId: String
    /**
     * Returns actualEtag or etag for the two successful cases and null only for FailedToConnect.
     */
    abstract fun responseEtag(): String?

    data class TooManyUpdates(
        override val arenaId: String,
        val actualEtag: String
    ) : ArenaResponse() {
        override fun responseEtag(): String? = actualEtag
    }

    data class Update(
        override val arenaId: String,
        val etag: String,
        val records: List<JsonObject>,
        val full: Boolean
    ) : ArenaResponse() {
        override fun responseEtag(): String? = etag
    }

    data class FailedToConnect(override val arenaId: String) : ArenaResponse() {
        override fun responseEtag(): String? = null
    }

}
