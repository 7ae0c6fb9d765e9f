package circlet.code.api.impl

import runtime.json.JsonElement
import circlet.client.api.CodeLine
import circlet.client.api.PR_Project
import circlet.code.api.DiffContext
import circlet.platform.api.CallContext
import circlet.platform.api.KDateTime
import circlet.platform.api.aDateTime
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.code.SyntaxMarkup
import runtime.json.JsonBuilderContext
import runtime.json.asArray
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.boolValue
import runtime.json.elements
import runtime.json.get
import runtime.json.intValue
import runtime.json.longValue
import runtime.json.stringValue
import runtime.text.TextRange

// Parsers that turn JSON elements into project, code line, syntax markup, text range and diff models,
// and a writer that puts diff contexts out as JSON.
fun DiffContext.jsonify_DiffContext(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // "left" is omitted entirely when absent, while "right" below is always written as a key, even
    // when its side is null.
    left?.let { side -> __builder.putValue("left") { value { side.jsonify_DiffSide(this, __registry) } } }
    __builder.putValue("right") { value { this@jsonify_DiffContext.right?.jsonify_DiffSide(this, __registry) } }
}
/**
 * Keys read with !! are required and throw NullPointerException when missing; keys read with ?.
 * become null.
 */
fun runtime.json.JsonElement.parse_PR_Project(context: CallContext): circlet.client.api.PR_Project {
    return PR_Project(
        id = asObject()["id"]!!.asValue().stringValue(),
        key = asObject()["key"]!!.parse_ProjectKey(context),
        name = asObject()["name"]!!.asValue().stringValue(),
        `private` = asObject()["private"]!!.asValue().boolValue(),
        description = asObject()["description"]?.asValue()?.stringValue(),
        icon = asObject()["icon"]?.asValue()?.stringValue(),
        latestRepositoryActivity = asObject()["latestRepositoryActivity"]?.let { aDateTime(it.asValue()?.longValue()!!) },
        archived = asObject()["archived"]!!.asValue().boolValue(),
        arenaId = asObject()["arenaId"]!!.asValue().stringValue()
    )
}
fun runtime.json.JsonElement.parse_RefNullable_PR_Project(context: CallContext): circlet.platform.api.Ref<circlet.client.api.PR_Project>? {
    return context.registry.tryDeserializeRef<circlet.client.api.PR_Project>(this, context, JsonElement::parse_PR_Project)
}
fun runtime.json.JsonElement.parse_KDateTime(context: CallContext): circlet.platform.api.KDateTime {
    return KDateTime(
        value = asObject()["value"]!!.asValue().stringValue()
    )
}
fun runtime.json.JsonElement.parse_Ref_M2ChannelRecord(context: CallContext): circlet.platform.api.Ref<circlet.client.api.M2ChannelRecord> {
    return context.registry.deserializeRef<circlet.client.api.M2ChannelRecord>(this, context, JsonElement::parse_M2ChannelRecord)
}
/**
 * Names outside SyntaxMarkupType give null instead of letting valueOf throw
 * IllegalArgumentException, so an unknown markup type is dropped rather than failing the whole
 * line.
 */
fun runtime.json.JsonElement.parse_SyntaxMarkupTypeNullable(context: CallContext): runtime.code.SyntaxMarkupType? {
    val raw = asValue().stringValue()
    val allValues = runtime.code.SyntaxMarkupType.values().map { it.name }
    return if (allValues.contains(raw)) { runtime.code.SyntaxMarkupType.valueOf(raw) } else null
}
fun runtime.json.JsonElement.parse_TextRange(context: CallContext): runtime.text.TextRange {
    return TextRange(
        start = asObject()["start"]!!.asValue().intValue(),
        length = asObject()["length"]!!.asValue().intValue()
    )
}
fun runtime.json.JsonElement.parse_SyntaxMarkup(context: CallContext): runtime.code.SyntaxMarkup {
    return SyntaxMarkup(
        type = asObject()["type"]?.parse_SyntaxMarkupTypeNullable(context),
        range = asObject()["range"]!!.parse_TextRange(context)
    )
}
/**
 * Never returns null itself; a missing "syntax" key is turned into null by the caller's ?. before
 * this runs.
 */
fun runtime.json.JsonElement.parse_ListNullable_SyntaxMarkup(context: CallContext): List<runtime.code.SyntaxMarkup>? {
    return asArray().elements().map { it.parse_SyntaxMarkup(context) }
}
fun runtime.json.JsonElement.parse_CodeLine(context: CallContext): circlet.client.api.CodeLine {
    return CodeLine(
        text = asObject()["text"]!!.asValue().stringValue(),
        index = asObject()["index"]?.asValue()?.intValue(),
        offset = asObject()["offset"]!!.asValue().intValue(),
        syntax = asObject()["syntax"]?.parse_ListNullable_SyntaxMarkup(context)
    )
}
fun runtime.json.JsonElement.parse_List_CodeLine(context: CallContext): List<circlet.client.api.CodeLine> {
    return asArray().elements().map { it.parse_CodeLine(context) }
}
/**
 * Same lookup as for markup types: a name outside DiffLineType yields null, never an exception.
 */
fun runtime.json.JsonElement.parse_DiffLineTypeNullable(context: CallContext): runtime.code.DiffLineType? {
    val raw = asValue().stringValue()
    val allValues = runtime.code.DiffLineType.values().map { it.name }
    return if (allValues.contains(raw)) { runtime.code.DiffLineType.valueOf(raw) } else null
}
/**
 * Like the markup list, this never returns null itself; an element without "start" or "length"
 * throws.
 */
fun runtime.json.JsonElement.parse_ListNullable_TextRange(context: CallContext): List<runtime.text.TextRange>? {
    return asArray().elements().map { it.parse_TextRange(context) }
}
