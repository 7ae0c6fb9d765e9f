package circlet.code.api.impl

import circlet.code.api.CodeIssue
import circlet.code.api.CodeIssueSeverity
import circlet.code.api.CodeIssuesInBranch
import circlet.code.api.ExecutionStatus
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
import runtime.json.longValue
import runtime.json.stringValue

fun JsonElement.parse_Long(context: CallContext): Long {
    return (this.asValue()!!).longValue()
}

/**
 * Absent line, offset, length or description keys become null; absent tool, category, type,
 * severity, message or firstSeenInCommit keys throw through !!, as does a non-object element.
 */
fun JsonElement.parse_CodeIssue(context: CallContext): CodeIssue {
    return CodeIssue(
        line = asObject()!!.get("line").let { it?.let { it.asValue() }.let { it?.let { it.intValue() } } },
        offset = asObject()!!.get("offset").let { it?.let { it.asValue() }.let { it?.let { it.intValue() } } },
        length = asObject()!!.get("length").let { it?.let { it.asValue() }.let { it?.let { it.intValue() } } },
        tool = asObject()!!.get("tool").let { it!!.asValue() }.let { it.stringValue() },
        category = asObject()!!.get("category").let { it!!.asValue() }.let { it.stringValue() },
        type = asObject()!!.get("type").let { it!!.asValue() }.let { it.stringValue() },
        severity = asObject()!!.get("severity").let { it!!.parse_CodeIssueSeverity(context) },
        message = asObject()!!.get("message").let { it!!.asValue() }.let { it.stringValue() },
        description = asObject()!!.get("description").let { it?.let { it.asValue() }.let { it?.let { it.stringValue() } } },
        firstSeenInCommit = asObject()!!.get("firstSeenInCommit").let { it!!.asValue() }.let { it.stringValue() }
    )
}

/**
 * An empty array gives an empty list; one malformed element aborts the whole list rather than
 * being skipped.
 */
fun JsonElement.parse_List_CodeIssue(context: CallContext): List<CodeIssue> {
    return asArray()!!.elements().map {
        it.parse_CodeIssue(context)
    }
}

fun CodeIssueSeverity.jsonify_CodeIssueSeverity(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("name", name)
}

/**
 * Null optional fields are left out rather than written as null, which the parser reads back as
 * null. Keys go out in alphabetical order; parsing looks them up by name, so order does not
 * matter.
 */
fun CodeIssue.jsonify_CodeIssue(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("category", category)
    description?.apply {
        __builder.put("description", this)
    }
    __builder.put("firstSeenInCommit", firstSeenInCommit)
    length?.apply {
        __builder.put("length", this)
    }
    line?.apply {
        __builder.put("line", this)
    }
    __builder.put("message", message)
    offset?.apply {
        __builder.put("offset", this)
    }
    __builder.putValue("severity") {
        value {
            severity?.apply {
                jsonify_CodeIssueSeverity(this@value, __registry)
            }
        }
    }
    __builder.put("tool", tool)
    __builder.put("type", type)
}

fun List<CodeIssue>.jsonify_List_CodeIssue(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        forEach {
            it.apply {
                pushValue {
                    value {
                        jsonify_CodeIssue(this, __registry)
                    }
                }
            }
        }
    }
}

/**
 * A pair travels as an object with "first" and "second" keys, not as a two-element array; a
 * missing key throws.
 */
fun JsonElement.parse_Pair_CodeIssueSeverity_Int(context: CallContext): Pair<CodeIssueSeverity, Int> {
    return Pair(
        first = asObject()!!.get("first").let { it!!.parse_CodeIssueSeverity(context) },
        second = asObject()!!.get("second").let { it!!.asValue() }.let { it.intValue() }
    )
}

fun JsonElement.parse_List_Pair_CodeIssueSeverity_Int(context: CallContext): List<Pair<CodeIssueSeverity, Int>> {
    return asArray()!!.elements().map {
        it.parse_Pair_CodeIssueSeverity_Int(context)
    }
}

/**
 * The timestamp is read as a Long, so values past the Int range survive. Both issue lists are
 * required keys, though either may be an empty array.
 */
fun JsonElement.parse_CodeIssuesInBranch(context: CallContext): CodeIssuesInBranch {
    return CodeIssuesInBranch(
        revision = asObject()!!.get("revision").let { it!!.asValue() }.let { it.stringValue() },
        timestamp = asObject()!!.get("timestamp").let { it!!.asValue() }.let { it.longValue() },
        totalIssues = asObject()!!.get("totalIssues").let { it!!.parse_List_Pair_CodeIssueSeverity_Int(context) },
        newIssues = asObject()!!.get("newIssues").let { it!!.parse_List_Pair_CodeIssueSeverity_Int(context) }
    )
}

fun JsonElement.parse_List_CodeIssuesInBranch(context: CallContext): List<CodeIssuesInBranch> {
    return asArray()!!.elements().map {
        it.parse_CodeIssuesInBranch(context)
    }
}

fun Pair<CodeIssueSeverity, Int>.jsonify_Pair_CodeIssueSeverity_Int(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("first") {
        value {
            first?.apply {
                jsonify_CodeIssueSeverity(this@value, __registry)
            }
        }
    }
    __builder.put("second", second)
}

fun CodeIssuesInBranch.jsonify_CodeIssuesInBranch(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putArray("newIssues") {
        newIssues.forEach {
            it.apply {
                pushValue {
                    value {
                        jsonify_Pair_CodeIssueSeverity_Int(this, __registry)
                    }
                }
            }
        }
    }
    __builder.put("revision", revision)
    __builder.put("timestamp", timestamp)
    __builder.putArray("totalIssues") {
        totalIssues.forEach {
            it.apply {
                pushValue {
                    value {
                        jsonify_Pair_CodeIssueSeverity_Int(this, __registry)
                    }
                }
            }
        }
    }
}

fun List<CodeIssuesInBranch>.jsonify_List_CodeIssuesInBranch(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        forEach {
            it.apply {
                pushValue {
                    value {
                        jsonify_CodeIssuesInBranch(this, __registry)
                    }
                }
            }
        }
    }
}

/**
 * valueOf matches the exact, case-sensitive constant name and throws IllegalArgumentException for
 * anything else, so renaming an ExecutionStatus constant breaks reading previously written data.
 */
fun JsonElement.parse_ExecutionStatus(context: CallContext): ExecutionStatus {
    return this.asValue()!!.let { it.stringValue() }.let { ExecutionStatus.valueOf(it) }
}

/**
 * Writes the bare constant name, the only form parse_ExecutionStatus accepts.
 */
fun ExecutionStatus.jsonify_ExecutionStatus(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(name)
}
