package circlet.code.api.impl

import circlet.client.api.Attachment
import circlet.client.api.ProjectKey
import circlet.code.api.CodeDiscussionAnchor
import circlet.code.api.DiffContext
import circlet.code.api.DiffSide
import circlet.code.api.InterpolatedLineState
import circlet.platform.api.CallContext
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import runtime.json.JsonElement
import runtime.json.JsonValueBuilderContext
import runtime.json.asArray
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.elements
import runtime.json.get
import runtime.json.intValue
import runtime.json.stringValue

// Names that are not constants of InterpolatedLineState yield null.
fun JsonElement.parse_InterpolatedLineStateNullable(context: CallContext): InterpolatedLineState? {
    return this.asValue().stringValue().let { composedName ->
        InterpolatedLineState.values().map { it.name }.find { it == composedName }?.let { InterpolatedLineState.valueOf(composedName) }
    }

}

/**
 * "project", "repository" and "revision" are required, and a missing one throws. Other fields read
 * as null when absent.
 */
fun JsonElement.parse_CodeDiscussionAnchor(context: CallContext): CodeDiscussionAnchor {
    return CodeDiscussionAnchor(
        this.asObject()["project"]!!.parse_ProjectKey(context),
        this.asObject()["repository"]!!.asValue().stringValue(),
        this.asObject()["revision"]!!.asValue().stringValue(),
        this.asObject()["filename"]?.asValue()?.stringValue(),
        this.asObject()["line"]?.asValue()?.intValue(),
        this.asObject()["oldLine"]?.asValue()?.intValue(),
        this.asObject()["interpolatedLineState"]?.parse_InterpolatedLineStateNullable(context)
    )
}

/**
 * Writes the constant name, which the parser matches exactly, so renaming a constant makes old
 * values read as null.
 */
fun InterpolatedLineState.jsonify_InterpolatedLineState(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(this.name)
}

fun ProjectKey.jsonify_ProjectKey(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("key", key)
}

fun CodeDiscussionAnchor.jsonify_CodeDiscussionAnchor(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // Null fields are omitted rather than written as null, which the parser reads back as null.
    filename?.let { __builder.put("filename", it) }
    interpolatedLineState?.let { state -> __builder.putValue("interpolatedLineState") { state.jsonify_InterpolatedLineState(this, __registry) } }
    line?.let { __builder.put("line", it) }
    oldLine?.let { __builder.put("oldLine", it) }
    __builder.putValue("project") { value { this@jsonify_CodeDiscussionAnchor.project?.jsonify_ProjectKey(this, __registry) } }
    __builder.put("repository", repository)
    __builder.put("revision", revision)
}

fun JsonElement.parse_Attachment(context: CallContext): Attachment {
    // The registry picks the concrete type, and the cast throws if the result is not an
    // Attachment.
    return context.registry.deserialize(this.asObject(), context) as Attachment
}

fun JsonElement.parse_List_Attachment(context: CallContext): List<Attachment> {
    return this.asArray().elements().map { it.parse_Attachment(context) }
}

fun Attachment.jsonify_Attachment(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // "className" is written before the fields so the registry can choose the subclass when
    // reading.
    __builder.put("className", this::class.simpleName!!)
    __registry.serialize(this, this::class, __builder)
}

fun List<Attachment>.jsonify_List_Attachment(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        for (item in this@jsonify_List_Attachment) {
            push { item.jsonify_Attachment(this, __registry) }
        }
    }
}

/**
 * An unknown className yields null here, while parse_DiffSide throws for it. A missing className
 * or revision throws in both.
 */
fun JsonElement.parse_DiffSideNullable(context: CallContext): DiffSide? {
    return this.asObject()["className"]!!.asValue().stringValue().let { composedName ->
        when (composedName) { 
            "Empty" -> DiffSide.Empty(
                this.asObject()["revision"]!!.asValue().stringValue()
            )
            "NonEmpty" -> DiffSide.NonEmpty(
                this.asObject()["revision"]!!.asValue().stringValue(),
                this.asObject()["path"]!!.asValue().stringValue()
            )
            else -> null
        }
    }
}

fun JsonElement.parse_DiffSide(context: CallContext): DiffSide {
    return this.asObject()["className"]!!.asValue().stringValue().let { composedName ->
        when (composedName) { 
            "Empty" -> DiffSide.Empty(
                this.asObject()["revision"]!!.asValue().stringValue()
            )
            "NonEmpty" -> DiffSide.NonEmpty(
                this.asObject()["revision"]!!.asValue().stringValue(),
                this.asObject()["path"]!!.asValue().stringValue()
            )
            else -> error("Class name is not found")
        }
    }
}

/**
 * "left" may be absent, or of an unknown class, and then becomes null. "right" must be present and
 * of a known class.
 */
fun JsonElement.parse_DiffContext(context: CallContext): DiffContext {
    return DiffContext(
        this.asObject()["left"]?.parse_DiffSideNullable(context),
        this.asObject()["right"]!!.parse_DiffSide(context)
    )
}

fun DiffSide.jsonify_DiffSide(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // The simple class name is the discriminator that parse_DiffSide and parse_DiffSideNullable
    // match as "Empty" or "NonEmpty", so renaming a subclass breaks reading of stored JSON.
    __builder.put("className", this::class.simpleName!!)
    when (this) {
        is DiffSide.Empty -> {
            path?.let { __builder.put("path", it) }
            __builder.put("revision", revision)
        }
        is DiffSide.NonEmpty -> {
            __builder.put("path", path)
            __builder.put("revision", revision)
        }
    }
}
