package circlet.code.api.impl

import circlet.client.api.CodeLine
import circlet.code.api.CodeDiscussionAddedFeedEvent
import circlet.code.api.ExternalCheckChangedEvent
import circlet.code.api.ExternalCheckDTO
import circlet.platform.api.CallContext
import circlet.platform.api.KDateTime
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.code.DiffLineType
import runtime.code.SyntaxMarkup
import runtime.code.SyntaxMarkupType
import runtime.json.JsonBuilderContext
import runtime.json.JsonElement
import runtime.json.JsonValueBuilderContext
import runtime.json.asArray
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.elements
import runtime.json.get
import runtime.json.longValue
import runtime.json.stringValue
import runtime.text.TextRange

/**
 * This writes a bare scalar, not an object, which is why it takes a value builder.
 */
public fun Long.jsonify_Long(__builder: JsonValueBuilderContext,
                             __registry: ExtendableSerializationRegistry): Unit =
    __builder.run {
        value(this@jsonify_Long)
    }

/**
 * Every key except "description" is required; a missing one fails on `!!` instead of yielding a
 * default. A missing or absent "description" becomes null.
 */
public fun JsonElement.parse_ExternalCheckDTO(context: CallContext): ExternalCheckDTO =
    ExternalCheckDTO(asObject()["repository"]!!.asValue().stringValue(),
            asObject()["revision"]!!.asValue().stringValue(),
            asObject()["executionStatus"]!!.parse_ExecutionStatus(context),
            asObject()["url"]!!.asValue().stringValue(),
            asObject()["externalServiceName"]!!.asValue().stringValue(),
            asObject()["taskName"]!!.asValue().stringValue(),
            asObject()["taskId"]!!.asValue().stringValue(),
            asObject()["timestamp"]!!.asValue().longValue(),
            asObject()["description"]?.asValue()?.stringValue())

/**
 * An empty array gives an empty list. One malformed element fails the whole list, not just that
 * entry.
 */
public fun JsonElement.parse_List_ExternalCheckDTO(context: CallContext): kotlin.collections.List<ExternalCheckDTO> =
    asArray().elements().map { x -> x.parse_ExternalCheckDTO(context) }

public fun ExternalCheckDTO.jsonify_ExternalCheckDTO(__builder: JsonBuilderContext,
                                                     __registry: ExtendableSerializationRegistry): Unit =
    __builder.run {
        // A null description writes no key at all, which the parser reads back as null.
        this@jsonify_ExternalCheckDTO.description?.let { put("description", it) }
        putValue("executionStatus") {
            this@jsonify_ExternalCheckDTO.executionStatus?.jsonify_ExecutionStatus(this, __registry)
        }
        // Keys are written in alphabetical order. The parser looks them up by name, so order does
        // not affect reading.
        put("externalServiceName", this@jsonify_ExternalCheckDTO.externalServiceName)
        put("repository", this@jsonify_ExternalCheckDTO.repository)
        put("revision", this@jsonify_ExternalCheckDTO.revision)
        put("taskId", this@jsonify_ExternalCheckDTO.taskId)
        put("taskName", this@jsonify_ExternalCheckDTO.taskName)
        put("timestamp", this@jsonify_ExternalCheckDTO.timestamp)
        put("url", this@jsonify_ExternalCheckDTO.url)
    }

public fun kotlin.collections.List<ExternalCheckDTO>.jsonify_List_ExternalCheckDTO(__builder: JsonValueBuilderContext,
                                                                                   __registry: ExtendableSerializationRegistry): Unit =
    __builder.run {
        array {
            this@jsonify_List_ExternalCheckDTO.forEach {
                push {
                    it.jsonify_ExternalCheckDTO(this, __registry)
                }
            }
        }
    }

/**
 * The check must sit under the "externalCheckDTO" key and obey the same required-field rules as a
 * standalone check.
 */
public fun JsonElement.parse_ExternalCheckChangedEvent(context: CallContext): ExternalCheckChangedEvent =
    ExternalCheckChangedEvent(asObject()["externalCheckDTO"]!!.parse_ExternalCheckDTO(context))

public fun JsonElement.parse_CodeDiscussionAddedFeedEvent(context: CallContext): CodeDiscussionAddedFeedEvent =
    CodeDiscussionAddedFeedEvent(asObject()["codeDiscussion"]!!.parse_Ref_CodeDiscussionRecord(context),
            asObject()["codeReview"]!!.parse_Ref_CodeReviewRecord(context))

public fun CodeDiscussionAddedFeedEvent.jsonify_CodeDiscussionAddedFeedEvent(__builder: JsonBuilderContext,
                                                                             __registry: ExtendableSerializationRegistry): Unit =
    __builder.run {
        // Only the reference selectors are written. The parser side reads them back through the
        // matching Ref parsers.
        put("codeDiscussion", this@jsonify_CodeDiscussionAddedFeedEvent.codeDiscussion?.selector())
        put("codeReview", this@jsonify_CodeDiscussionAddedFeedEvent.codeReview?.selector())
    }

public fun KDateTime.jsonify_KDateTime(__builder: JsonBuilderContext,
                                       __registry: ExtendableSerializationRegistry): Unit =
    __builder.run {
        put("value", this@jsonify_KDateTime.value)
    }

public fun TextRange.jsonify_TextRange(__builder: JsonBuilderContext,
                                       __registry: ExtendableSerializationRegistry): Unit =
    __builder.run {
        put("length", this@jsonify_TextRange.length)
        put("start", this@jsonify_TextRange.start)
    }

/**
 * The constant's name is written as a plain string, so renaming a constant changes the serialized
 * form.
 */
public fun SyntaxMarkupType.jsonify_SyntaxMarkupType(__builder: JsonValueBuilderContext,
                                                     __registry: ExtendableSerializationRegistry): Unit =
    __builder.value(name)

public fun SyntaxMarkup.jsonify_SyntaxMarkup(__builder: JsonBuilderContext,
                                             __registry: ExtendableSerializationRegistry): Unit =
    __builder.run {
        putValue("range") {
            value {
                this@jsonify_SyntaxMarkup.range?.jsonify_TextRange(this, __registry)
            }
        }
        // A null type writes no "type" key.
        this@jsonify_SyntaxMarkup.type?.let { type ->
            putValue("type") {
                type.jsonify_SyntaxMarkupType(this, __registry)
            }
        }
    }

public fun CodeLine.jsonify_CodeLine(__builder: JsonBuilderContext,
                                     __registry: ExtendableSerializationRegistry): Unit =
    __builder.run {
        // A null index writes no key, whereas offset and text are always written.
        this@jsonify_CodeLine.index?.let { put("index", it) }
        put("offset", this@jsonify_CodeLine.offset)
        // A null list writes no "syntax" key, while an empty list writes an empty array.
        this@jsonify_CodeLine.syntax?.let {
            putArray("syntax") {
                it.forEach {
                    push {
                        it.jsonify_SyntaxMarkup(this, __registry)
                    }
                }
            }
        }
        put("text", this@jsonify_CodeLine.text)
    }

/**
 * As with SyntaxMarkupType, the serialized form is the constant's name.
 */
public fun DiffLineType.jsonify_DiffLineType(__builder: JsonValueBuilderContext,
                                             __registry: ExtendableSerializationRegistry): Unit =
    __builder.value(name)
