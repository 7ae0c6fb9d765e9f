/*
 * Converts API transport types to and from the runtime JSON tree: each parse_ function reads a
 * JsonElement into a value, and each jsonify_ function writes a value into a builder. Required
 * keys are read with `!!`, so a missing key throws NullPointerException. Optional keys are read
 * with `?.` and become null. The matching jsonify_ functions leave null fields out, so absent and
 * null round-trip to the same value. Parsing looks keys up by name, so the order in which jsonify_
 * writes them does not matter. Records go through the registry on the CallContext. Arena responses
 * carry a "className" discriminator that both directions agree on.
 */
package circlet.platform.api.services.impl

import circlet.platform.api.ARecord
import circlet.platform.api.AccessRecord
import circlet.platform.api.CallContext
import circlet.platform.api.DBQueryStat
import circlet.platform.api.ExternalAPICallStat
import circlet.platform.api.KDateTime
import circlet.platform.api.Packet
import circlet.platform.api.PacketMeta
import circlet.platform.api.Ref
import circlet.platform.api.ServerStats
import circlet.platform.api.oauth.TokenInfo
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import circlet.platform.api.services.ArenaEtag
import circlet.platform.api.services.ArenaResponse
import circlet.platform.api.services.LoadArenaRequest
import circlet.platform.api.services.ResolvedRecords

import runtime.FailureInfo
import runtime.ValidationError
import runtime.ValidationResult
import runtime.json.JsonBuilderContext
import runtime.json.JsonElement
import runtime.json.JsonObject
import runtime.json.JsonValueBuilderContext
import runtime.json.asArray
import runtime.json.asObject
import runtime.json.asSelf
import runtime.json.asValue
import runtime.json.boolValue
import runtime.json.elements
import runtime.json.get
import runtime.json.intValue
import runtime.json.longValue
import runtime.json.stringValue

/**
 * The context is not read; the element must be a JSON value holding a string.
 */
fun JsonElement.parse_String(context: CallContext): String {
    return this.asValue().stringValue()
}

/**
 * Writes the string as a bare value, not wrapped in an object.
 */
fun String.jsonify_String(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(this)
}

/**
 * All three keys are required, and each field lookup calls asObject() again on the same element.
 */
fun JsonElement.parse_LoadArenaRequest(context: CallContext): LoadArenaRequest {
    return LoadArenaRequest(
        this.asObject()["arenaId"]!!.asValue().stringValue(),
        this.asObject()["etag"]!!.asValue().stringValue(),
        this.asObject()["loadFully"]!!.asValue().boolValue()
    )
}

/**
 * An empty array gives an empty list, and the first element that fails to parse aborts the whole
 * list.
 */
fun JsonElement.parse_List_LoadArenaRequest(context: CallContext): List<LoadArenaRequest> {
    return this.asArray().elements().map { it.parse_LoadArenaRequest(context) }
}

/**
 * Writes exactly the three keys parse_LoadArenaRequest reads, so a request survives a round trip
 * unchanged.
 */
fun LoadArenaRequest.jsonify_LoadArenaRequest(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("arenaId", this.arenaId)
    __builder.put("etag", this.etag)
    __builder.put("loadFully", this.loadFully)
}

fun List<LoadArenaRequest>.jsonify_List_LoadArenaRequest(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    // Inside array, each push lambda receives a fresh nested builder as `this`, which is handed to
    // the element's jsonify_ so each request becomes one object in the array.
    __builder.array({ this@jsonify_List_LoadArenaRequest.forEach { el: LoadArenaRequest -> push({ el.jsonify_LoadArenaRequest(this, __registry) }) } })
}

/**
 * Elements stay raw JsonObjects; nothing is passed through the registry, and any element that is
 * not an object fails the call.
 */
fun JsonElement.parse_List_JsonObject(context: CallContext): List<JsonObject> {
    return this.asArray().elements().map { it.asObject() }
}

fun JsonElement.parse_ArenaResponse(context: CallContext): ArenaResponse {
    // The discriminator is required, so an object without "className" throws before any branch is
    // tried.
    val className = this.asObject()["className"]!!.asValue().stringValue()
    // Matching uses case-sensitive equals. For example,
    // {"className":"FailedToConnect","arenaId":"a1"} gives FailedToConnect("a1"), while
    // "failedToConnect" matches no branch.
    when {
        className.equals("Update") -> {
            // The "records" entries are kept as raw objects rather than decoded records.
            return ArenaResponse.Update(
                this.asObject()["arenaId"]!!.asValue().stringValue(),
                this.asObject()["etag"]!!.asValue().stringValue(),
                this.asObject()["records"]!!.parse_List_JsonObject(context),
                this.asObject()["full"]!!.asValue().boolValue()
            )
        }

        className.equals("FailedToConnect") -> {
            return ArenaResponse.FailedToConnect(
                this.asObject()["arenaId"]!!.asValue().stringValue()
            )
        }

        className.equals("TooManyUpdates") -> {
            return ArenaResponse.TooManyUpdates(
                this.asObject()["arenaId"]!!.asValue().stringValue(),
                this.asObject()["actualEtag"]!!.asValue().stringValue()
            )
        }

    }
    // Reached for any className outside the three branches, and it throws IllegalStateException.
    error("Class name is not found")
}

fun JsonElement.parse_List_ArenaResponse(context: CallContext): List<ArenaResponse> {
    return this.asArray().elements().map { it.parse_ArenaResponse(context) }
}

/**
 * Writes "className" first, then lets the registry add the object's own content for its runtime
 * class.
 */
fun JsonObject.jsonify_JsonObject(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // KClass.simpleName is null for anonymous and local classes, so such an instance throws here.
    val className = this::class.simpleName!!
    __builder.put("className", className)
    __registry.serialize(this, this::class, __builder)
}

fun ArenaResponse.jsonify_ArenaResponse(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // For these nested classes, simpleName gives "Update", "FailedToConnect" or "TooManyUpdates",
    // which are the strings parse_ArenaResponse matches on.
    val className = this::class.simpleName!!
    run {
        __builder.put("className", className)
        // An instance matching none of the three branches gets only "className" written.
        if (this@jsonify_ArenaResponse is ArenaResponse.TooManyUpdates) {
            run {
                __builder.put("actualEtag", this@jsonify_ArenaResponse.actualEtag)
                __builder.put("arenaId", this@jsonify_ArenaResponse.arenaId)
            }
        } else if (this@jsonify_ArenaResponse is ArenaResponse.Update) {
            run {
                __builder.put("arenaId", this@jsonify_ArenaResponse.arenaId)
                __builder.put("etag", this@jsonify_ArenaResponse.etag)
                __builder.put("full", this@jsonify_ArenaResponse.full)
                // Each record passes through jsonify_JsonObject, which adds its own "className".
                // parse_ArenaResponse then reads records back as raw objects, so that key stays
                // inside each record object.
                __builder.putArray("records", { this@jsonify_ArenaResponse.records.forEach { el: JsonObject -> push({ el.jsonify_JsonObject(this, __registry) }) } })
            }
        } else if (this@jsonify_ArenaResponse is ArenaResponse.FailedToConnect) {
            run {
                __builder.put("arenaId", this@jsonify_ArenaResponse.arenaId)
            }
        }
    }
}

fun List<ArenaResponse>.jsonify_List_ArenaResponse(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array({ this@jsonify_List_ArenaResponse.forEach { el: ArenaResponse -> push({ el.jsonify_ArenaResponse(this, __registry) }) } })
}

fun JsonElement.parse_ARecord(context: CallContext): ARecord {
    // The registry picks the concrete type from the object's content. The cast throws
    // ClassCastException if the result is not an ARecord.
    return context.registry.deserialize(this.asObject(), context) as ARecord
}

fun JsonElement.parse_Ref_ARecord(context: CallContext): Ref<ARecord> {
    // Hands the registry a lambda that parses a full record; whether that lambda is used for a
    // given element is the registry's decision.
    return context.registry.deserializeRef(this, context, { json, ctx -> json.parse_ARecord(ctx) })
}

fun JsonElement.parse_List_Ref_ARecord(context: CallContext): List<Ref<ARecord>> {
    return this.asArray().elements().map { it.parse_Ref_ARecord(context) }
}

fun List<Ref<ARecord>>.jsonify_List_Ref_ARecord(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    // Each reference is written as the value its selector() returns, so no record fields are
    // written here.
    __builder.array({ this@jsonify_List_Ref_ARecord.forEach { el: Ref<ARecord> -> push(el.selector()) } })
}

fun List<JsonObject>.jsonify_List_JsonObject(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array({ this@jsonify_List_JsonObject.forEach { el: JsonObject -> push({ el.jsonify_JsonObject(this, __registry) }) } })
}

/**
 * Both keys are required strings.
 */
fun JsonElement.parse_ArenaEtag(context: CallContext): ArenaEtag {
    return ArenaEtag(
        this.asObject()["arenaId"]!!.asValue().stringValue(),
        this.asObject()["currentEtag"]!!.asValue().stringValue()
    )
}

fun JsonElement.parse_List_ArenaEtag(context: CallContext): List<ArenaEtag> {
    return this.asArray().elements().map { it.parse_ArenaEtag(context) }
}

/**
 * Both lists are required. The records stay raw objects, while the etags are decoded through
 * parse_List_ArenaEtag.
 */
fun JsonElement.parse_ResolvedRecords(context: CallContext): ResolvedRecords {
    return ResolvedRecords(
        this.asObject()["records"]!!.parse_List_JsonObject(context),
        this.asObject()["currentEtags"]!!.parse_List_ArenaEtag(context)
    )
}

fun ArenaEtag.jsonify_ArenaEtag(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("arenaId", this.arenaId)
    __builder.put("currentEtag", this.currentEtag)
}

fun ResolvedRecords.jsonify_ResolvedRecords(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // Keys are written in a different order from the constructor's arguments; parsing looks them
    // up by name, so order is harmless.
    __builder.putArray("currentEtags", { this@jsonify_ResolvedRecords.currentEtags.forEach { el: ArenaEtag -> push({ el.jsonify_ArenaEtag(this, __registry) }) } })
    __builder.putArray("records", { this@jsonify_ResolvedRecords.records.forEach { el: JsonObject -> push({ el.jsonify_JsonObject(this, __registry) }) } })
}

/**
 * A KDateTime is a nested object {"value": <string>}, not a bare string. The string is stored as
 * given, with no date parsing.
 */
fun JsonElement.parse_KDateTime(context: CallContext): KDateTime {
    return KDateTime(
        this.asObject()["value"]!!.asValue().stringValue()
    )
}

/**
 * "time" and "address" are required, while a missing "userAgent" gives null.
 */
fun JsonElement.parse_AccessRecord(context: CallContext): AccessRecord {
    return AccessRecord(
        this.asObject()["time"]!!.parse_KDateTime(context),
        this.asObject()["address"]!!.asValue().stringValue(),
        this.asObject()["userAgent"]?.asValue()?.stringValue()
    )
}

fun KDateTime.jsonify_KDateTime(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("value", this.value)
}

fun AccessRecord.jsonify_AccessRecord(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("address", this.address)
    // "time" is written as a nested object through jsonify_KDateTime, which is the shape
    // parse_KDateTime expects.
    __builder.putValue("time", { value { this@jsonify_AccessRecord.time?.let { it.jsonify_KDateTime(this, __registry) } } })
    // The key is left out when null, and parse_AccessRecord reads a missing key back as null.
    if (this.userAgent != null) {
        __builder.put("userAgent", this.userAgent!!)
    }
}

fun JsonElement.parse_ValidationError(context: CallContext): ValidationError {
    return ValidationError(
        this.asObject()["message"]!!.asValue().stringValue(),
        this.asObject()["parameter"]?.asValue()?.stringValue()
    )
}

/**
 * Builds a list first, then copies it into a typed array, since ValidationResult takes an Array.
 */
fun JsonElement.parse_Array_ValidationError(context: CallContext): kotlin.Array<ValidationError> {
    return (this.asArray().elements().map { it.parse_ValidationError(context) }).toTypedArray()
}

fun JsonElement.parse_ValidationResult(context: CallContext): ValidationResult {
    return ValidationResult(
        this.asObject()["errors"]!!.parse_Array_ValidationError(context)
    )
}

/**
 * All six keys are optional, so an empty object gives a FailureInfo with every field null.
 * Arguments are positional, so their order here must match the constructor.
 */
fun JsonElement.parse_FailureInfo(context: CallContext): FailureInfo {
    return FailureInfo(this.asObject()["authenticationError"]?.asValue()?.stringValue(),
        this.asObject()["securityError"]?.asValue()?.stringValue(),
        this.asObject()["validationError"]?.let { it.parse_ValidationResult(context) },
        this.asObject()["requestError"]?.asValue()?.stringValue(),
        this.asObject()["transportError"]?.asValue()?.stringValue(),
        this.asObject()["notFoundError"]?.asValue()?.stringValue(),)
}

/**
 * timeSpent is read as an Int; all three keys are required.
 */
fun JsonElement.parse_DBQueryStat(context: CallContext): DBQueryStat {
    return DBQueryStat(
        this.asObject()["timeSpent"]!!.asValue().intValue(),
        this.asObject()["query"]!!.asValue().stringValue(),
        this.asObject()["stackTrace"]!!.asValue().stringValue()
    )
}

fun JsonElement.parse_Array_DBQueryStat(context: CallContext): kotlin.Array<DBQueryStat> {
    return (this.asArray().elements().map { it.parse_DBQueryStat(context) }).toTypedArray()
}

fun JsonElement.parse_ExternalAPICallStat(context: CallContext): ExternalAPICallStat {
    return ExternalAPICallStat(
        this.asObject()["timeSpent"]!!.asValue().intValue(),
        this.asObject()["query"]!!.asValue().stringValue()
    )
}

fun JsonElement.parse_Array_ExternalAPICallStat(context: CallContext): kotlin.Array<ExternalAPICallStat> {
    return (this.asArray().elements().map { it.parse_ExternalAPICallStat(context) }).toTypedArray()
}

/**
 * requestPayload is kept as the raw element via asSelf(). Only limitsTokensRemaining and
 * clientTime are optional, and both are read as Long.
 */
fun JsonElement.parse_ServerStats(context: CallContext): ServerStats {
    return ServerStats(
        this.asObject()["requestPath"]!!.asValue().stringValue(),
        this.asObject()["requestPayload"]!!.asSelf(),
        this.asObject()["responseSize"]!!.asValue().intValue(),
        this.asObject()["limitsTokensRemaining"]?.asValue()?.longValue(),
        this.asObject()["timeSpent"]!!.asValue().intValue(),
        this.asObject()["dbQueries"]!!.parse_Array_DBQueryStat(context),
        this.asObject()["externalCalls"]!!.parse_Array_ExternalAPICallStat(context),
        this.asObject()["clientTime"]?.asValue()?.longValue()
    )
}

fun JsonElement.parse_Array_String(context: CallContext): kotlin.Array<String> {
    return (this.asArray().elements().map { it.asValue().stringValue() }).toTypedArray()
}

/**
 * All three keys are optional; extensionClasses becomes a String array when present.
 */
fun JsonElement.parse_PacketMeta(context: CallContext): PacketMeta {
    return PacketMeta(this.asObject()["extensionClasses"]?.let { it.parse_Array_String(context) },
        this.asObject()["pushId"]?.asValue()?.stringValue(),
        this.asObject()["fluxId"]?.asValue()?.stringValue(),)
}

/**
 * Reads the same fields as the Update branch of parse_ArenaResponse but checks no "className". It
 * therefore accepts the entries jsonify_Update writes, which carry no discriminator.
 */
fun JsonElement.parse_Update(context: CallContext): ArenaResponse.Update {
    return ArenaResponse.Update(
        this.asObject()["arenaId"]!!.asValue().stringValue(),
        this.asObject()["etag"]!!.asValue().stringValue(),
        this.asObject()["records"]!!.parse_List_JsonObject(context),
        this.asObject()["full"]!!.asValue().boolValue()
    )
}

fun JsonElement.parse_Array_Update(context: CallContext): kotlin.Array<ArenaResponse.Update> {
    return (this.asArray().elements().map { it.parse_Update(context) }).toTypedArray()
}

/**
 * "id", "path" and "payload" are required, and payload stays unparsed. For example,
 * {"id":7,"path":"p","payload":{}} gives a Packet with id 7 and all five optional fields null.
 */
fun JsonElement.parse_Packet(context: CallContext): Packet {
    return Packet(this.asObject()["id"]!!.asValue().intValue(),
        this.asObject()["path"]!!.asValue().stringValue(),
        this.asObject()["payload"]!!.asSelf(),
        this.asObject()["failure"]?.let { it.parse_FailureInfo(context) },
        this.asObject()["stats"]?.let { it.parse_ServerStats(context) },
        this.asObject()["limitsTokensRemaining"]?.asValue()?.longValue(),
        this.asObject()["meta"]?.let { it.parse_PacketMeta(context) },
        this.asObject()["updates"]?.let { it.parse_Array_Update(context) },)
}

fun ValidationError.jsonify_ValidationError(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("message", this.message)
    if (this.parameter != null) {
        __builder.put("parameter", this.parameter!!)
    }
}

fun ValidationResult.jsonify_ValidationResult(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putArray("errors", { this@jsonify_ValidationResult.errors.forEach { el: ValidationError -> push({ el.jsonify_ValidationError(this, __registry) }) } })
}

/**
 * Only non-null fields are written, which mirrors parse_FailureInfo reading absent keys as null.
 */
fun FailureInfo.jsonify_FailureInfo(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    if (this.authenticationError != null) {
        __builder.put("authenticationError", this.authenticationError!!)
    }
    if (this.notFoundError != null) {
        __builder.put("notFoundError", this.notFoundError!!)
    }
    if (this.requestError != null) {
        __builder.put("requestError", this.requestError!!)
    }
    if (this.securityError != null) {
        __builder.put("securityError", this.securityError!!)
    }
    if (this.transportError != null) {
        __builder.put("transportError", this.transportError!!)
    }
    if (this.validationError != null) {
        // The validation result becomes a nested object whose "errors" array is what
        // parse_ValidationResult requires.
        __builder.putValue("validationError", { value { this@jsonify_FailureInfo.validationError?.let { it.jsonify_ValidationResult(this, __registry) } } })
    }
}

fun PacketMeta.jsonify_PacketMeta(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    if (this.extensionClasses != null) {
        // Strings are pushed as bare values, matching parse_Array_String.
        __builder.putArray("extensionClasses", { (this@jsonify_PacketMeta.extensionClasses ?: emptyArray()).forEach { el: String -> push(el) } })
    }
    if (this.pushId != null) {
        __builder.put("pushId", this.pushId!!)
    }
    if (this.fluxId != null) {
        __builder.put("fluxId", this.fluxId!!)
    }
}

fun DBQueryStat.jsonify_DBQueryStat(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("query", this.query)
    __builder.put("stackTrace", this.stackTrace)
    __builder.put("timeSpent", this.timeSpent)
}

fun ExternalAPICallStat.jsonify_ExternalAPICallStat(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("query", this.query)
    __builder.put("timeSpent", this.timeSpent)
}

/**
 * Nullable fields are written only when set. The arrays are always written, even when empty,
 * because parse_ServerStats requires them.
 */
fun ServerStats.jsonify_ServerStats(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    if (this.clientTime != null) {
        __builder.put("clientTime", this.clientTime!!)
    }
    __builder.putArray("dbQueries", { this@jsonify_ServerStats.dbQueries.forEach { el: DBQueryStat -> push({ el.jsonify_DBQueryStat(this, __registry) }) } })
    __builder.putArray("externalCalls", { this@jsonify_ServerStats.externalCalls.forEach { el: ExternalAPICallStat -> push({ el.jsonify_ExternalAPICallStat(this, __registry) }) } })
    if (this.limitsTokensRemaining != null) {
        __builder.put("limitsTokensRemaining", this.limitsTokensRemaining!!)
    }
    __builder.put("requestPath", this.requestPath)
    __builder.put("requestPayload", this.requestPayload)
    __builder.put("responseSize", this.responseSize)
    __builder.put("timeSpent", this.timeSpent)
}

/**
 * Unlike jsonify_ArenaResponse, this writes no "className", so its output must be read with
 * parse_Update rather than parse_ArenaResponse.
 */
fun ArenaResponse.Update.jsonify_Update(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("arenaId", this.arenaId)
    __builder.put("etag", this.etag)
    __builder.put("full", this.full)
    __builder.putArray("records", { this@jsonify_Update.records.forEach { el: JsonObject -> push({ el.jsonify_JsonObject(this, __registry) }) } })
}

/**
 * Optional parts are nested objects or arrays written only when non-null. id, path and payload are
 * always present, as parse_Packet requires.
 */
fun Packet.jsonify_Packet(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    if (this.failure != null) {
        __builder.putValue("failure", { value { this@jsonify_Packet.failure?.let { it.jsonify_FailureInfo(this, __registry) } } })
    }
    __builder.put("id", this.id)
    if (this.limitsTokensRemaining != null) {
        __builder.put("limitsTokensRemaining", this.limitsTokensRemaining!!)
    }
    if (this.meta != null) {
        __builder.putValue("meta", { value { this@jsonify_Packet.meta?.let { it.jsonify_PacketMeta(this, __registry) } } })
    }
    __builder.put("path", this.path)
    // The payload element is written back without conversion, matching the raw asSelf() read.
    __builder.put("payload", this.payload)
    if (this.stats != null) {
        __builder.putValue("stats", { value { this@jsonify_Packet.stats?.let { it.jsonify_ServerStats(this, __registry) } } })
    }
    if (this.updates != null) {
        __builder.putArray("updates", { (this@jsonify_Packet.updates ?: emptyArray()).forEach { el: ArenaResponse.Update -> push({ el.jsonify_Update(this, __registry) }) } })
    }
}

/**
 * accessToken and logoutUrl are required; expires is a nested KDateTime object, and both expires
 * and refreshToken may be absent.
 */
fun JsonElement.parse_TokenInfo(context: CallContext): TokenInfo {
    return TokenInfo(
        this.asObject()["accessToken"]!!.asValue().stringValue(),
        this.asObject()["expires"]?.let { it.parse_KDateTime(context) },
        this.asObject()["refreshToken"]?.asValue()?.stringValue(),
        this.asObject()["logoutUrl"]!!.asValue().stringValue()
    )
}

/**
 * Writes the two required strings unconditionally and omits expires and refreshToken when they are
 * null.
 */
fun TokenInfo.jsonify_TokenInfo(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("accessToken", this.accessToken)
    if (this.expires != null) {
        __builder.putValue("expires", { value { this@jsonify_TokenInfo.expires?.let { it.jsonify_KDateTime(this, __registry) } } })
    }
    __builder.put("logoutUrl", this.logoutUrl)
    if (this.refreshToken != null) {
        __builder.put("refreshToken", this.refreshToken!!)
    }
}
