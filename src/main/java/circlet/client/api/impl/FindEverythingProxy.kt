/*
 * Implements the FindEverything client API by turning each suspend call into a remote request on
 * the injected ApiService. Each method builds a JSON object whose keys match its parameter names,
 * serializing structured arguments with the jsonify_ helpers and the service registry. It then
 * passes the service name, method name and request to makeCallNotNull, together with a parser that
 * maps the response JSON into the declared return type. The init block registers a version for
 * "FindEverything" during construction, so it runs before any call on the instance. The methods
 * share no state other than the injected service.
 */
package circlet.client.api.impl

import circlet.client.api.FindEverything
import circlet.client.api.GoToChannelsQuerySettings
import circlet.client.api.GoToEverythingChannelData
import circlet.client.api.GoToEverythingChannelReaderData
import circlet.client.api.GoToEverythingContactData
import circlet.client.api.GoToEverythingProfileData
import circlet.client.api.GoToEverythingTeamData
import circlet.client.api.GoToProfileEmailData
import circlet.client.api.GoToTag
import circlet.client.api.GotoBatchWithTag
import circlet.client.api.GotoTypeBatchInfo
import circlet.common.GotoContext
import circlet.platform.client.ApiService
import runtime.batch.Batch
import runtime.batch.BatchInfo
import runtime.json.jsonObjectNode

// Service implementation
internal class FindEverythingProxy(val __service: ApiService) : FindEverything {
    /**
     * Runs once per instance, at construction, so the version is already registered with the
     * service when the first request is sent.
     */
    init {
        __service.registerVersion("FindEverything", "1a0c01b5e6f4504d4182286300e8cd11d55efb3f")
    }

    /**
     * Channel search that sends batchInfo, the query text and the publicOnly flag, and reads the
     * reply as a batch of channel entries.
     */
    override suspend fun channels(batchInfo: BatchInfo, query: String, publicOnly: Boolean): Batch<GoToEverythingChannelData> {
        val __request = jsonObjectNode {
            // batchInfo is written as a nested value built by jsonify_BatchInfo, which uses the
            // service registry to serialize it.
            putValue("batchInfo") { value { batchInfo?.let { jsonify_BatchInfo(it, this, __service.registry) } } }
            put("query", query)
            put("publicOnly", publicOnly)
        }

        // The string "FindEverything" must match the name passed to registerVersion, and
        // "channels" names the remote method. The lambda receives the reply JSON and a context and
        // converts them into a Batch of GoToEverythingChannelData.
        return __service.makeCallNotNull("FindEverything", "channels", __request, true) { json, context -> parse_Batch_GoToEverythingChannelData(json, context) }
    }

    /**
     * Same request shape as channels, except that the filters travel as a serialized
     * GoToChannelsQuerySettings object instead of a single flag.
     */
    override suspend fun chatChannels(batchInfo: BatchInfo, query: String, settings: GoToChannelsQuerySettings): Batch<GoToEverythingChannelData> {
        val __request = jsonObjectNode {
            putValue("batchInfo") { value { batchInfo?.let { jsonify_BatchInfo(it, this, __service.registry) } } }
            put("query", query)
            putValue("settings") { value { settings?.let { jsonify_GoToChannelsQuerySettings(it, this, __service.registry) } } }
        }

        return __service.makeCallNotNull("FindEverything", "chatChannels", __request, true) { json, context -> parse_Batch_GoToEverythingChannelData(json, context) }
    }

    /**
     * Sends only paging and query, and parses the reply with the same channel-batch parser as
     * channels and chatChannels.
     */
    override suspend fun chatRecentPublicChannels(batchInfo: BatchInfo, query: String): Batch<GoToEverythingChannelData> {
        val __request = jsonObjectNode {
            putValue("batchInfo") { value { batchInfo?.let { jsonify_BatchInfo(it, this, __service.registry) } } }
            put("query", query)
        }

        return __service.makeCallNotNull("FindEverything", "chatRecentPublicChannels", __request, true) { json, context -> parse_Batch_GoToEverythingChannelData(json, context) }
    }

    /**
     * Email lookup whose reply is parsed into GoToProfileEmailData rather than the contact data
     * returned by profileEmails.
     */
    override suspend fun emails(batchInfo: BatchInfo, query: String): Batch<GoToProfileEmailData> {
        val __request = jsonObjectNode {
            putValue("batchInfo") { value { batchInfo?.let { jsonify_BatchInfo(it, this, __service.registry) } } }
            put("query", query)
        }

        return __service.makeCallNotNull("FindEverything", "emails", __request, true) { json, context -> parse_Batch_GoToProfileEmailData(json, context) }
    }

    /**
     * Unlike profiles, this sends the extra starredIfEmpty flag, and the reply is parsed into the
     * same profile batch type.
     */
    override suspend fun gotoProfiles(batchInfo: BatchInfo, query: String, starredIfEmpty: Boolean): Batch<GoToEverythingProfileData> {
        val __request = jsonObjectNode {
            putValue("batchInfo") { value { batchInfo?.let { jsonify_BatchInfo(it, this, __service.registry) } } }
            put("query", query)
            put("starredIfEmpty", starredIfEmpty)
        }

        return __service.makeCallNotNull("FindEverything", "gotoProfiles", __request, true) { json, context -> parse_Batch_GoToEverythingProfileData(json, context) }
    }

    /**
     * Team counterpart of gotoProfiles, with the same three request keys. It differs from teams
     * only by the starredIfEmpty flag.
     */
    override suspend fun gotoTeams(batchInfo: BatchInfo, query: String, starredIfEmpty: Boolean): Batch<GoToEverythingTeamData> {
        val __request = jsonObjectNode {
            putValue("batchInfo") { value { batchInfo?.let { jsonify_BatchInfo(it, this, __service.registry) } } }
            put("query", query)
            put("starredIfEmpty", starredIfEmpty)
        }

        return __service.makeCallNotNull("FindEverything", "gotoTeams", __request, true) { json, context -> parse_Batch_GoToEverythingTeamData(json, context) }
    }

    override suspend fun optionTags(): List<GoToTag> {
        // The method has no parameters, so the request is an empty JSON object. The call still
        // goes through the same path as the other methods.
        val __request = jsonObjectNode { }
        return __service.makeCallNotNull("FindEverything", "optionTags", __request, true) { json, context -> parse_List_GoToTag(json, context) }
    }

    /**
     * Returns a plain List of tagged batches instead of a single Batch, and its paging comes from
     * batchSize and the per-type entries rather than from a BatchInfo.
     */
    override suspend fun options(types: List<GotoTypeBatchInfo>, query: String, explicitContext: GotoContext?, implicitContext: GotoContext?, batchSize: Int): List<GotoBatchWithTag> {
        val __request = jsonObjectNode {
            // The types list is serialized directly into the slot, without the value wrapper used
            // for the other structured arguments.
            putValue("types") { jsonify_List_GotoTypeBatchInfo(types, this, __service.registry) }
            put("query", query)
            // Both contexts are nullable. A null context skips jsonify_GotoContext, and the slot's
            // content is then left to value.
            putValue("explicitContext") { value { explicitContext?.let { jsonify_GotoContext(it, this, __service.registry) } } }
            putValue("implicitContext") { value { implicitContext?.let { jsonify_GotoContext(it, this, __service.registry) } } }
            put("batchSize", batchSize)
        }

        return __service.makeCallNotNull("FindEverything", "options", __request, true) { json, context -> parse_List_GotoBatchWithTag(json, context) }
    }

    /**
     * The request has the same shape as emails, but the reply is parsed as
     * GoToEverythingContactData.
     */
    override suspend fun profileEmails(batchInfo: BatchInfo, query: String): Batch<GoToEverythingContactData> {
        val __request = jsonObjectNode {
            putValue("batchInfo") { value { batchInfo?.let { jsonify_BatchInfo(it, this, __service.registry) } } }
            put("query", query)
        }

        return __service.makeCallNotNull("FindEverything", "profileEmails", __request, true) { json, context -> parse_Batch_GoToEverythingContactData(json, context) }
    }

    override suspend fun profiles(batchInfo: BatchInfo, query: String): Batch<GoToEverythingProfileData> {
        val __request = jsonObjectNode {
            putValue("batchInfo") { value { batchInfo?.let { jsonify_BatchInfo(it, this, __service.registry) } } }
            put("query", query)
        }

        return __service.makeCallNotNull("FindEverything", "profiles", __request, true) { json, context -> parse_Batch_GoToEverythingProfileData(json, context) }
    }

    /**
     * The request carries only paging, with no query text. The reply uses the same channel-reader
     * batch type as recents.
     */
    override suspend fun recentChats(batchInfo: BatchInfo): Batch<GoToEverythingChannelReaderData> {
        val __request = jsonObjectNode {
            putValue("batchInfo") { value { batchInfo?.let { jsonify_BatchInfo(it, this, __service.registry) } } }
        }

        return __service.makeCallNotNull("FindEverything", "recentChats", __request, true) { json, context -> parse_Batch_GoToEverythingChannelReaderData(json, context) }
    }

    /**
     * Adds the unreadOnly flag to the paging data that recentChats sends.
     */
    override suspend fun recents(batchInfo: BatchInfo, unreadOnly: Boolean): Batch<GoToEverythingChannelReaderData> {
        val __request = jsonObjectNode {
            putValue("batchInfo") { value { batchInfo?.let { jsonify_BatchInfo(it, this, __service.registry) } } }
            put("unreadOnly", unreadOnly)
        }

        return __service.makeCallNotNull("FindEverything", "recents", __request, true) { json, context -> parse_Batch_GoToEverythingChannelReaderData(json, context) }
    }

    /**
     * Plain team search that sends only paging and query. See gotoTeams for the variant with
     * starredIfEmpty.
     */
    override suspend fun teams(batchInfo: BatchInfo, query: String): Batch<GoToEverythingTeamData> {
        val __request = jsonObjectNode {
            putValue("batchInfo") { value { batchInfo?.let { jsonify_BatchInfo(it, this, __service.registry) } } }
            put("query", query)
        }

        return __service.makeCallNotNull("FindEverything", "teams", __request, true) { json, context -> parse_Batch_GoToEverythingTeamData(json, context) }
    }

}
