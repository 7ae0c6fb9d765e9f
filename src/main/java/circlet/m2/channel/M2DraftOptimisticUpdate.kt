/*
 * Converts a draft message, with its attachments, channel id, version, tag, time and contact key,
 * to a JSON string and back. serialize writes version and time as strings and attachments through
 * jsonify_Attachment. deserialize requires "text", reads every other field as optional, and
 * resolves attachments through a CallContextImpl built from the registry and the client's arena.
 */
package circlet.m2.channel

import circlet.client.api.Attachment
import circlet.client.api.impl.jsonify_Attachment
import circlet.client.api.impl.parse_ListNullable_Attachment
import circlet.platform.api.CallContextImpl
import circlet.platform.api.RefResolver
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import circlet.platform.client.KCircletClient
import runtime.json.JsonElement
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.get
import runtime.json.intValue
import runtime.json.jsonObjectNode
import runtime.json.stringValue
import runtime.json.text

data class M2DraftOptimisticUpdate(
        val tag: String?,
        val version: Long?, val channelId: String?,
        val message: String, val attachments: List<Attachment>, val time: Long?, val contactKey: String?
) {
    fun serialize(registry: ExtendableSerializationRegistry): String =
            jsonObjectNode {
                put("text", message)
                putArray("attachments") {
                    attachments.forEach { v ->
                        pushValue {
                            value {
                                jsonify_Attachment(v, this, registry)
                            }
                        }
                    }
                }
                put("channelId", channelId)
                // Longs are written as strings here; deserialize reads them back with stringValue
                // and toLong.
                put("version", version?.toString())
                put("tag", tag)
                put("time", time?.toString())
                put("contactKey", contactKey)
            }.text()

    companion object {
        fun deserialize(client: KCircletClient, value: JsonElement, registry: ExtendableSerializationRegistry): M2DraftOptimisticUpdate {
            value.asObject().let {
                // "text" is the only required key; if it is missing, the !! throws a
                // NullPointerException.
                val serverText = it["text"]!!.asValue().stringValue()
                // A missing "attachments" key leaves null here, which is replaced by an empty list
                // when the object is built.
                val attachments = it["attachments"]?.let { json -> parse_ListNullable_Attachment(json, CallContextImpl(registry, client.arena as RefResolver)) }
                val channelId = it["channelId"]?.asValue()?.stringValue()
                // older drafts may store the version as a number instead of a string
                val version = try {
                    // If reading the value as a string or its toLong throws, the catch reads the
                    // same field again with intValue, so only values that fit in an Int survive
                    // that path.
                    it["version"]?.asValue()?.stringValue()?.toLong()
                } catch (e: Throwable) {
                    it["version"]?.asValue()?.intValue()?.toLong()
                }
                val tag = it["tag"]?.asValue()?.stringValue()
                // Unlike version, time has no fallback, so a non-numeric string makes deserialize
                // throw.
                val time = it["time"]?.asValue()?.stringValue()?.toLong()
                val contactKey = it["contactKey"]?.asValue()?.stringValue()
                return M2DraftOptimisticUpdate(tag, version, channelId, serverText, attachments ?: emptyList(), time, contactKey)
            }
        }
    }
}
