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
    return longValue(asValue(this)!!)
}

/**
 * Absent line, offset, length or description keys become null; absent tool, category, type,
 * severity, message or firstSeenInCommit keys throw through !!, as does a non-object element.
 */
fun JsonElement.parse_CodeIssue(context: CallContext): CodeIssue {
    return CodeIssue(
        line = get(asObject()!!, "line").let { it?.let { asValue(it) }.let { it?.let { intValue(it) } } },
        offset = get(asObject()!!, "offset").let { it?.let { asValue(it) }.let { it?.let { intValue(it) } } },
        length = get(asObject()!!, "length").let { it?.let { asValue(it) }.let { it?.let { intValue(it) } } },
        tool = get(asObject()!!, "tool").let { asValue(it!!) }.let { stringValue(it) },
        category = get(asObject()!!, "category").let { asValue(it!!) }.let { stringValue(it) },
        type = get(asObject()!!, "type").let { asValue(it!!) }.let { stringValue(it) },
        severity = get(asObject()!!, "severity").let { it!!.parse_CodeIssueSeverity(context) },
        message = get(asObject()!!, "message").let { asValue(it!!) }.let { stringValue(it) },
        description = get(asObject()!!, "description").let { it?.let { asValue(it) }.let { it?.let { stringValue(it) } } },
        firstSeenInCommit = get(asObject()!!, "firstSeenInCommit").let { asValue(it!!) }.let { stringValue(it) }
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
                putValue {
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
        first = get(asObject()!!, "first").let { it!!.parse_CodeIssueSeverity(context) },
        second = get(asObject()!!, "second").let { asValue(it!!) }.let { intValue(it) }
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
        revision = get(asObject()!!, "revision").let { asValue(it!!) }.let { stringValue(it) },
        timestamp = get(asObject()!!, "timestamp").let { asValue(it!!) }.let { longValue(it) },
        totalIssues = get(asObject()!!, "totalIssues").let { it!!.parse_List_Pair_CodeIssueSeverity_Int(context) },
        newIssues = get(asObject()!!, "newIssues").let { it!!.parse_List_Pair_CodeIssueSeverity_Int(context) }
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
                putValue {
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
                putValue {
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
                putValue {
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
    return asValue(this)!!.let { stringValue(it) }.let { ExecutionStatus.valueOf(it) }
}

/**
 * Writes the bare constant name, the only form parse_ExecutionStatus accepts.
 */
fun ExecutionStatus.jsonify_ExecutionStatus(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(name)
}
