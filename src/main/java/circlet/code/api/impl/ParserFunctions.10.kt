package circlet.code.api.impl

import circlet.client.api.GitCommitChange
import circlet.client.api.GitCommitChangeType
import circlet.client.api.GitDiffSize
import circlet.client.api.GitEntryType
import circlet.client.api.GitFile
import circlet.code.api.ApprovalRule
import circlet.code.api.ApprovalRuleCounter
import circlet.code.api.Counter
import circlet.code.api.FileWithCount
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

fun JsonElement.parse_List_ApprovalRule(context: CallContext): List<ApprovalRule> {
    // Elements keep their array order, and an empty array gives an empty list.
    val jsonArray = asArray()
    return jsonArray.elements().map { element: JsonElement ->
        element.parse_ApprovalRule(context)
    }
}

/**
 * Only approvedBy is written, in list order.
 */
fun ApprovalRule.jsonify_ApprovalRule(
    __builder: JsonBuilderContext,
    __registry: ExtendableSerializationRegistry
) {
    __builder.putArray("approvedBy") {
        this@jsonify_ApprovalRule.approvedBy.forEach {
            push(it)
        }
    }
}

fun List<ApprovalRule>.jsonify_List_ApprovalRule(
    __builder: JsonValueBuilderContext,
    __registry: ExtendableSerializationRegistry
) {
    __builder.array {
        this@jsonify_List_ApprovalRule.forEach {
            // jsonify_ApprovalRule only puts fields into an existing object, so each element needs
            // its own push wrapper.
            push {
                it.jsonify_ApprovalRule(this, __registry)
            }
        }
    }
}

/**
 * Both keys are required, and a missing one throws at the `!!`.
 */
fun JsonElement.parse_ApprovalRuleCounter(context: CallContext): ApprovalRuleCounter {
    return ApprovalRuleCounter(
        approvedBy = asObject().get("approvedBy")!!.parse_List_String(context),
        count = asObject().get("count")!!.asValue().intValue()
    )
}

fun JsonElement.parse_List_ApprovalRuleCounter(context: CallContext): List<ApprovalRuleCounter> {
    val jsonArray = asArray()
    return jsonArray.elements().map { element: JsonElement ->
        element.parse_ApprovalRuleCounter(context)
    }
}

fun ApprovalRuleCounter.jsonify_ApprovalRuleCounter(
    __builder: JsonBuilderContext,
    __registry: ExtendableSerializationRegistry
) {
    __builder.putArray("approvedBy") {
        this@jsonify_ApprovalRuleCounter.approvedBy.forEach {
            push(it)
        }
    }

    __builder.put("count", count)
}

fun List<ApprovalRuleCounter>.jsonify_List_ApprovalRuleCounter(
    __builder: JsonValueBuilderContext,
    __registry: ExtendableSerializationRegistry
) {
    __builder.array {
        this@jsonify_List_ApprovalRuleCounter.forEach {
            // jsonify_ApprovalRuleCounter only puts fields, so each element gets its own object
            // here.
            push {
                it.jsonify_ApprovalRuleCounter(this, __registry)
            }
        }
    }
}

fun JsonElement.parse_Counter(context: CallContext): Counter {
    return Counter(
        resolved = asObject().get("resolved")!!.asValue().intValue(),
        unresolved = asObject().get("unresolved")!!.asValue().intValue()
    )
}

/**
 * Only name is optional and may be null; count must be present as a nested object holding resolved
 * and unresolved.
 */
fun JsonElement.parse_FileWithCount(context: CallContext): FileWithCount {
    return FileWithCount(
        name = asObject().get("name")?.asValue()?.stringValue(),
        count = asObject().get("count")!!.parse_Counter(context)
    )
}

fun JsonElement.parse_List_FileWithCount(context: CallContext): List<FileWithCount> {
    val jsonArray = asArray()
    return jsonArray.elements().map { element: JsonElement ->
        element.parse_FileWithCount(context)
    }
}

fun JsonElement.parse_GitCommitChangeType(context: CallContext): GitCommitChangeType {
    // The enum is read by constant name, the same form jsonify_GitCommitChangeType writes, so
    // renaming a constant breaks reading stored JSON. An unknown name makes valueOf throw
    // IllegalArgumentException.
    return GitCommitChangeType.valueOf(asValue().stringValue())
}

fun JsonElement.parse_GitEntryType(context: CallContext): GitEntryType {
    // Matches jsonify_GitEntryType, which writes the constant name. An unknown name throws
    // IllegalArgumentException.
    return GitEntryType.valueOf(asValue().stringValue())
}

fun JsonElement.parse_GitFile(context: CallContext): GitFile {
    return GitFile(
        commit = asObject().get("commit")!!.asValue().stringValue(),
        path = asObject().get("path")!!.asValue().stringValue(),
        blob = asObject().get("blob")!!.asValue().stringValue(),
        type = asObject().get("type")!!.parse_GitEntryType(context)
    )
}

fun JsonElement.parse_GitDiffSize(context: CallContext): GitDiffSize {
    return GitDiffSize(
        added = asObject().get("added")!!.asValue().intValue(),
        deleted = asObject().get("deleted")!!.asValue().intValue()
    )
}

/**
 * changeType and revision are required, and a missing key throws at the `!!`; old, new, diffSize
 * and path may be absent and then become null.
 */
fun JsonElement.parse_GitCommitChange(context: CallContext): GitCommitChange {
    return GitCommitChange(
        changeType = asObject().get("changeType")!!.parse_GitCommitChangeType(context),
        old = asObject().get("old")?.let { it.parse_GitFile(context) },
        new = asObject().get("new")?.let { it.parse_GitFile(context) },
        revision = asObject().get("revision")!!.asValue().stringValue(),
        diffSize = asObject().get("diffSize")?.let { it.parse_GitDiffSize(context) },
        path = asObject().get("path")?.asValue()?.stringValue()
    )
}

fun GitCommitChangeType.jsonify_GitCommitChangeType(
    __builder: JsonValueBuilderContext,
    __registry: ExtendableSerializationRegistry
) {
    __builder.value(name)
}

fun GitDiffSize.jsonify_GitDiffSize(
    __builder: JsonBuilderContext,
    __registry: ExtendableSerializationRegistry
) {
    __builder.put("added", added)
    __builder.put("deleted", deleted)
}

fun GitEntryType.jsonify_GitEntryType(
    __builder: JsonValueBuilderContext,
    __registry: ExtendableSerializationRegistry
) {
    __builder.value(name)
}

fun GitFile.jsonify_GitFile(
    __builder: JsonBuilderContext,
    __registry: ExtendableSerializationRegistry
) {
    // The keys match those read by parse_GitFile.
    __builder.put("blob", blob)
    __builder.put("commit", commit)
    __builder.put("path", path)
    __builder.putValue("type") {
        this@jsonify_GitFile.type?.let {
            it.jsonify_GitEntryType(
                this,
                __registry
            )
        }
    }
}
