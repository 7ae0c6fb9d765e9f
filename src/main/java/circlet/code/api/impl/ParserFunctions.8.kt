package circlet.code.api.impl

import circlet.client.api.AllReactionsToItemRecord
import circlet.client.api.Attachment
import circlet.client.api.AttachmentInfo
import circlet.client.api.CPrincipal
import circlet.client.api.CertainReactionToItemRecord
import circlet.client.api.ChannelItemRecord
import circlet.client.api.EmojiReactionRecord
import circlet.code.api.CodeReviewUnboundDiscussionRecord
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement
import runtime.json.asArray
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.boolValue
import runtime.json.elements
import runtime.json.get
import runtime.json.intValue
import runtime.json.longValue
import runtime.json.stringValue

fun parse_Ref_CertainReactionToItemRecord(
        json: JsonElement,
        context: CallContext
): Ref<CertainReactionToItemRecord> = context.registry.deserializeRef(json, context,
    { element, callContext -> element.parse_CertainReactionToItemRecord(callContext) })

/**
 * An empty array yields an empty list.
 */
fun parse_List_Ref_CertainReactionToItemRecord(
        json: JsonElement,
        context: CallContext
): List<Ref<CertainReactionToItemRecord>> = json.asArray().elements().map {
        parse_Ref_CertainReactionToItemRecord(it, context)
    }

/**
 * "count" is read as Int and "order" as Long. Every key except "temporaryId" must be present.
 */
fun parse_EmojiReactionRecord(
        json: JsonElement,
        context: CallContext
): EmojiReactionRecord = EmojiReactionRecord(
        json.asObject()["id"]!!.asValue().stringValue(),
        json.asObject()["arenaId"]!!.asValue().stringValue(),
        json.asObject()["itemId"]!!.asValue().stringValue(),
        json.asObject()["emoji"]!!.asValue().stringValue(),
        json.asObject()["count"]!!.asValue().intValue(),
        json.asObject()["meReacted"]!!.asValue().boolValue(),
        json.asObject()["order"]!!.asValue().longValue(),
        json.asObject()["temporaryId"]?.let { it.asValue() }?.stringValue()
)

fun parse_Ref_EmojiReactionRecord(
        json: JsonElement,
        context: CallContext
): Ref<EmojiReactionRecord> = context.registry.deserializeRef(json, context,
    { element, callContext -> parse_EmojiReactionRecord(element, callContext) })

/**
 * The returned list is never null despite the return type. Null reaches the record only when the
 * caller finds no "emojiReactions" key.
 */
fun parse_ListNullable_Ref_EmojiReactionRecord(
        json: JsonElement,
        context: CallContext
): List<Ref<EmojiReactionRecord>>? = json.asArray().elements().map {
        parse_Ref_EmojiReactionRecord(it, context)
    }

/**
 * "reactions" is required and "emojiReactions" is optional. An absent key gives null, while an
 * empty array gives an empty list.
 */
fun parse_AllReactionsToItemRecord(
        json: JsonElement,
        context: CallContext
): AllReactionsToItemRecord = AllReactionsToItemRecord(
        json.asObject()["id"]!!.asValue().stringValue(),
        json.asObject()["arenaId"]!!.asValue().stringValue(),
        parse_List_Ref_CertainReactionToItemRecord(json.asObject()["reactions"]!!, context),
        json.asObject()["emojiReactions"]?.let { parse_ListNullable_Ref_EmojiReactionRecord(
                    it, context) },
        json.asObject()["temporaryId"]?.let { it.asValue() }?.stringValue()
)

fun parse_RefNullable_AllReactionsToItemRecord(
        json: JsonElement,
        context: CallContext
): Ref<AllReactionsToItemRecord>? = context.registry.tryDeserializeRef(json, context,
    { element, callContext -> parse_AllReactionsToItemRecord(element, callContext) })

/**
 * Together with parse_ChannelItemRecord this recurses through "projectedItem", so the nesting
 * depth follows the depth of the JSON.
 */
fun parse_RefNullable_ChannelItemRecord(
        json: JsonElement,
        context: CallContext
): Ref<ChannelItemRecord>? = context.registry.tryDeserializeRef(json, context,
    { element, callContext -> parse_ChannelItemRecord(element, callContext) })

/**
 * The element must be a JSON object. A null result passes through the nullable cast, while a
 * non-Attachment result throws ClassCastException.
 */
fun parse_AttachmentNullable(json: JsonElement, context: CallContext): Attachment? =
        context.registry.tryDeserialize(json.asObject(), context)
    as Attachment?

fun parse_AttachmentInfo(
        json: JsonElement,
        context: CallContext
): AttachmentInfo = AttachmentInfo(
        json.asObject()["details"]?.let { parse_AttachmentNullable(it, context) }
)

/**
 * Never returns null; an absent "attachments" key is turned into null by the caller.
 */
fun parse_ListNullable_AttachmentInfo(
        json: JsonElement,
        context: CallContext
): List<AttachmentInfo>? = json.asArray().elements().map {
        parse_AttachmentInfo(it, context)
    }

/**
 * Never returns null; an absent "suggestedParticipants" key is turned into null by the caller.
 */
fun parse_ListNullable_CPrincipal(
        json: JsonElement,
        context: CallContext
): List<CPrincipal>? = json.asArray().elements().map {
        it.parse_CPrincipal(context)
    }

/**
 * Arguments are positional and must follow the ChannelItemRecord constructor order, not the JSON
 * key order. Swapping two same-typed lines such as "arenaId" and "id" still compiles but mixes up
 * the values. Keys read with !! are required and throw when absent; keys read through ?.let become
 * null when absent.
 */
fun parse_ChannelItemRecord(json: JsonElement, context: CallContext): ChannelItemRecord =
        ChannelItemRecord(
        json.asObject()["text"]!!.asValue().stringValue(),
        json.asObject()["details"]?.let { it.parse_M2ItemContentDetailsNullable(context) },
        (json.asObject()["author"]!!).parse_CPrincipal(context),
        (json.asObject()["created"]!!).parse_KDateTime(context),
        json.asObject()["time"]!!.asValue().longValue(),
        json.asObject()["reactions"]?.let { parse_RefNullable_AllReactionsToItemRecord(it, context) },
        json.asObject()["thread"]?.let { it.parse_RefNullable_M2ChannelRecord(context) },
        json.asObject()["projectedItem"]?.let { parse_RefNullable_ChannelItemRecord(it, context) },
        json.asObject()["attachments"]?.let { parse_ListNullable_AttachmentInfo(it, context) },
        json.asObject()["pending"]?.let { it.asValue() }?.boolValue(),
        json.asObject()["arenaId"]!!.asValue().stringValue(),
        json.asObject()["id"]!!.asValue().stringValue(),
        json.asObject()["archived"]!!.asValue().boolValue(),
        json.asObject()["temporaryId"]?.let { it.asValue() }?.stringValue(),
        json.asObject()["edited"]?.let { it.parse_KDateTime(context) },
        json.asObject()["pinned"]?.let { it.asValue() }?.boolValue(),
        json.asObject()["suggestedParticipants"]?.let { parse_ListNullable_CPrincipal(it, context) }
)

fun parse_Ref_ChannelItemRecord(
        json: JsonElement,
        context: CallContext
): Ref<ChannelItemRecord> = context.registry.deserializeRef(json, context,
    { element, callContext -> parse_ChannelItemRecord(element, callContext) })

/**
 * "pending" is required here, whereas parse_ChannelItemRecord treats its "pending" key as
 * optional. An absent "resolved" becomes null.
 */
fun parse_CodeReviewUnboundDiscussionRecord(
        json: JsonElement,
        context: CallContext
): CodeReviewUnboundDiscussionRecord = CodeReviewUnboundDiscussionRecord(
        json.asObject()["id"]!!.asValue().stringValue(),
        (json.asObject()["review"]!!).parse_Ref_CodeReviewRecord(context),
        parse_Ref_ChannelItemRecord(json.asObject()["item"]!!, context),
        json.asObject()["resolved"]?.let { it.asValue() }?.boolValue(),
        json.asObject()["pending"]!!.asValue().boolValue(),
        json.asObject()["temporaryId"]?.let { it.asValue() }?.stringValue(),
        json.asObject()["arenaId"]!!.asValue().stringValue(),
        json.asObject()["archived"]!!.asValue().boolValue()
)
