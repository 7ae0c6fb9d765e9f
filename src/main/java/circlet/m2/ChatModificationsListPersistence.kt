/*
 * Stores a list of chat modifications as JSON and reads it back through
 * DefaultModificationsPersistence. Writing always goes through the serialization registry. Reading
 * first tries a compact form keyed by "c" (type name), "i" (temporary id) and "t" (text). If that
 * attempt throws for any reason, the same JSON is decoded with the registry's generic deserializer
 * instead.
 */
package circlet.m2

import circlet.client.api.ChatModification
import circlet.client.api.DeleteMessage
import circlet.client.api.EditMessage
import circlet.client.api.NewMessage
import circlet.client.api.PublishMessage
import circlet.platform.api.CallContextImpl
import circlet.platform.api.RefResolver
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import circlet.platform.client.modifications.DefaultModificationsPersistence
import circlet.platform.client.modifications.ModificationsListPersistence
import runtime.json.JsonElement
import runtime.json.JsonObject
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.get
import runtime.json.jsonObjectNode
import runtime.json.stringValue
import runtime.persistence.Persistence

suspend fun chatModificationListPersistence(
    persistence: Persistence,
    registry: ExtendableSerializationRegistry,
    resolver: RefResolver
): ModificationsListPersistence<ChatModification>? {

    // The two lambdas are the write and read functions; the nullable result of create is returned
    // unchanged.
    return DefaultModificationsPersistence.create<ChatModification>(persistence,
        { obj -> return@create serialize(obj, registry) },
        { value -> return@create deserialize(value, registry, resolver) })
}

private fun JsonObject.getString(key: String): String {
    // A missing key makes checkNotNull throw, which sends deserialize to its fallback.
    return checkNotNull(get(key))
        .asValue()
        .stringValue()
}

private fun serialize(modification: ChatModification, registry: ExtendableSerializationRegistry): JsonElement {
    return jsonObjectNode {
        // The registry writes the modification as its ChatModification base type into the object
        // being built.
        registry.serialize(modification, ChatModification::class, this)
    }
}

private fun deserialize(
    value: JsonElement,
    registry: ExtendableSerializationRegistry,
    resolver: RefResolver
): ChatModification {
    try {
        val json = value.asObject()
        val className = json.getString("c")
        val temporaryId = json.getString("i")
        // The compact form restores only text and temporary id: attachments and draftTag become
        // null and pending becomes false. For example, c=EditMessage, i=x, t=hi gives
        // EditMessage("hi", "x", null).
        return when (className) {
            NewMessage::class.simpleName -> NewMessage(
                json.getString("t"),
                temporaryId,
                null,
                false,
                null
            )
            EditMessage::class.simpleName -> EditMessage(
                json.getString("t"),
                temporaryId,
                null
            )
            DeleteMessage::class.simpleName -> DeleteMessage(
                temporaryId
            )
            PublishMessage::class.simpleName -> PublishMessage(temporaryId)

            else -> error("unknown class name $className")
        }
    } catch (ex: Throwable) {
        // fall back to the registry's generic serialization format
        val jsonObject = value.asObject()
        // Unknown class names, missing keys and non-object values all end up here. The registry
        // then decodes the object with a context that resolves references.
        val ctx = CallContextImpl(registry, resolver)
        return registry.deserialize(jsonObject, ctx) as ChatModification
    }
}
