/*
 * Implements the Emojis interface as a thin client that turns each call into a remote request.
 * Every method builds a JSON object payload from its arguments, passes it to the shared ApiService
 * with the service name "Emojis" and its own method name, and then turns the JSON reply into the
 * declared return type, either with a parse_ helper or by reading a single value. The ApiService
 * stored at construction is the only state, and the constructor registers a version for "Emojis"
 * before any method can run.
 */
package circlet.client.api.impl

import circlet.client.api.CustomEmojiInfo
import circlet.client.api.EmojiSearchMatchData
import circlet.client.api.Emojis
import circlet.platform.client.ApiService
import runtime.batch.Batch
import runtime.batch.BatchInfo
import runtime.json.asValue
import runtime.json.boolValue
import runtime.json.jsonObjectNode
import runtime.json.stringValue
import runtime.x.ColumnSortOrder

internal class EmojisProxy : Emojis {
    /**
     * Used by every method to send calls and to supply the registry that the jsonify_ helpers need
     * when serializing BatchInfo and ColumnSortOrder; assigned once in the constructor.
     */
    val __service: ApiService

    @Suppress("LocalVariableName")
    override suspend fun add(emoji: String, attachmentId: String): Unit {
        // payload
        val _payload = jsonObjectNode {
            // Both arguments go out as string fields, and the call passes no parser, so nothing is
            // read from the reply.
            put("emoji", emoji)
            put("attachmentId", attachmentId)
        }

        // call
        __service.makeCall("Emojis", "add", _payload, true)
    }

    @Suppress("LocalVariableName")
    override suspend fun customEmojisInfo(
        query: String,
        batchInfo: BatchInfo,
        sortBy: String?,
        order: ColumnSortOrder?
    ): Batch<CustomEmojiInfo> {
        // payload
        val _payload = jsonObjectNode {
            put("query", query)
            // The batch parameters are written as a nested value by jsonify_BatchInfo, using the
            // service registry.
            putValue("batchInfo") { value { batchInfo?.let { jsonify_BatchInfo(it, this, __service.registry) } } }
            // Null sortBy and order are left out of the payload rather than sent as JSON null; for
            // example, sortBy = null with order set gives a payload with only the query, batchInfo
            // and order keys.
            if (sortBy != null) put("sortBy", sortBy)
            if (order != null) putValue("order") { order?.let { jsonify_ColumnSortOrder(it, this, __service.registry) } }
        }

        // call
        return __service.makeCallNotNull("Emojis", "customEmojisInfo", _payload, true) { jsonResult, context ->
            parse_Batch_CustomEmojiInfo(
                jsonResult,
                context
            )
        }
    }

    @Suppress("LocalVariableName")
    override suspend fun delete(emoji: String): Unit {
        // payload
        val _payload = jsonObjectNode {
            put("emoji", emoji)
        }

        // call
        __service.makeCall("Emojis", "delete", _payload, true)
    }

    @Suppress("LocalVariableName")
    override suspend fun emojiList(batchInfo: BatchInfo): Batch<String> {
        // payload
        val _payload = jsonObjectNode {
            // This is the only field, so the payload carries just the paging information.
            putValue("batchInfo") { value { batchInfo?.let { jsonify_BatchInfo(it, this, __service.registry) } } }
        }

        // call
        return __service.makeCallNotNull("Emojis", "emojiList", _payload, true) { jsonResult, context ->
            parse_Batch_String(
                jsonResult,
                context
            )
        }
    }

    @Suppress("LocalVariableName")
    override suspend fun exists(emoji: String): Boolean {
        // payload
        val _payload = jsonObjectNode {
            put("emoji", emoji)
        }

        // call
        return __service.makeCallNotNull("Emojis", "exists", _payload, true) { jsonResult, context ->
            jsonResult.asValue().boolValue()
        }
    }

    @Suppress("LocalVariableName")
    override suspend fun frequentlyUsed(): List<String> {
        // payload
        val _payload = jsonObjectNode { }

        // call
        return __service.makeCallNotNull("Emojis", "frequentlyUsed", _payload, true) { jsonResult, context ->
            parse_List_String(
                jsonResult,
                context
            )
        }
    }

    @Suppress("LocalVariableName")
    override suspend fun reportUsage(emojis: List<String>): Unit {
        // payload
        val _payload = jsonObjectNode {
            // Items are pushed in list order; an empty list still sends the key with an empty
            // array.
            putValue("emojis") {
                array {
                    for (item in emojis) {
                        push(item)
                    }
                }
            }
        }

        // call
        __service.makeCall("Emojis", "reportUsage", _payload, true)
    }

    @Suppress("LocalVariableName")
    override suspend fun resolveByUnicode(unicodeSequence: String): String? {
        // payload
        val _payload = jsonObjectNode {
            put("unicodeSequence", unicodeSequence)
        }

        // call
        return __service.makeCall("Emojis", "resolveByUnicode", _payload, true) { jsonResult, context ->
            jsonResult.asValue().stringValue()
        }
    }

    @Suppress("LocalVariableName")
    override suspend fun returnNonExisting(emojis: List<String>): List<Int> {
        // payload
        val _payload = jsonObjectNode {
            // Serialized the same way as in reportUsage, one array element per name in list order.
            putValue("emojis") {
                array {
                    for (item in emojis) {
                        push(item)
                    }
                }
            }
        }

        // call
        return __service.makeCallNotNull("Emojis", "returnNonExisting", _payload, true) { jsonResult, context ->
            parse_List_Int(
                jsonResult,
                context
            )
        }
    }

    @Suppress("LocalVariableName")
    override suspend fun search(batchInfo: BatchInfo, query: String): Batch<String> {
        // payload
        val _payload = jsonObjectNode {
            // Same payload shape as search2; the two methods differ only in the remote method name
            // and in how the reply is parsed.
            putValue("batchInfo") { value { batchInfo?.let { jsonify_BatchInfo(it, this, __service.registry) } } }
            put("query", query)
        }

        // call
        return __service.makeCallNotNull("Emojis", "search", _payload, true) { jsonResult, context ->
            parse_Batch_String(
                jsonResult,
                context
            )
        }
    }

    @Suppress("LocalVariableName")
    override suspend fun search2(batchInfo: BatchInfo, query: String): Batch<EmojiSearchMatchData> {
        // payload
        val _payload = jsonObjectNode {
            putValue("batchInfo") { value { batchInfo?.let { jsonify_BatchInfo(it, this, __service.registry) } } }
            put("query", query)
        }

        // call
        return __service.makeCallNotNull("Emojis", "search2", _payload, true) { jsonResult, context ->
            parse_Batch_EmojiSearchMatchData(
                jsonResult,
                context
            )
        }
    }

    @Suppress("LocalVariableName")
    override suspend fun validateEmojiName(emoji: String): String? {
        // payload
        val _payload = jsonObjectNode {
            put("emoji", emoji)
        }

        // call
        return __service.makeCall("Emojis", "validateEmojiName", _payload, true) { jsonResult, context ->
            jsonResult.asValue().stringValue()
        }
    }

    @Suppress("LocalVariableName")
    override suspend fun validateEmojiPicture(attachmentId: String): String? {
        // payload
        val _payload = jsonObjectNode {
            put("attachmentId", attachmentId)
        }

        // call
        return __service.makeCall("Emojis", "validateEmojiPicture", _payload, true) { jsonResult, context ->
            jsonResult.asValue().stringValue()
        }
    }

    constructor(__service: ApiService) {
        this.__service = __service
        // This runs after the field is assigned because it calls through this.__service, so every
        // method call happens after "Emojis" is registered with this version string.
        this.__service.registerVersion("Emojis", "9e0a9862549156661187a1994b30f03647a9d218")
    }
}
