package circlet.code.api.impl

import circlet.client.api.GitCommitChange
import circlet.client.api.GitMergedFile
import circlet.code.api.DiscussionEvent
import circlet.code.api.PropagatedCodeDiscussion
import circlet.platform.api.CallContext
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import runtime.json.JsonElement
import runtime.json.asArray
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.boolValue
import runtime.json.elements
import runtime.json.get
import runtime.json.longValue
import runtime.json.stringValue

// JSON serializers for git commit changes and parsers that build code discussion events,
// propagated discussions and git merged files from JSON.
internal fun GitCommitChange.jsonify_GitCommitChange(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = with(__builder) {
    run {
        val _value_1384 = this@jsonify_GitCommitChange.changeType
        if (_value_1384 != null) with(_value_1384) {
            putValue("changeType") {
                jsonify_GitCommitChangeType(this, __registry)
            }
        }
        else {
            // A null changeType still writes the "changeType" key with an empty body. Every other
            // optional field below is left out entirely when null.
            putValue("changeType") { }
        }
    }
    run {
        val _value_1385 = this@jsonify_GitCommitChange.diffSize
        if (_value_1385 != null) with(_value_1385) {
            putValue("diffSize") {
                value {
                    jsonify_GitDiffSize(this, __registry)
                }
            }
        }
    }
    run {
        val _value_1386 = this@jsonify_GitCommitChange.new
        if (_value_1386 != null) with(_value_1386) {
            putValue("new") {
                value {
                    jsonify_GitFile(this, __registry)
                }
            }
        }
    }
    run {
        val _value_1387 = this@jsonify_GitCommitChange.old
        if (_value_1387 != null) with(_value_1387) {
            putValue("old") {
                value {
                    jsonify_GitFile(this, __registry)
                }
            }
        }
    }
    run {
        val _value_1388 = this@jsonify_GitCommitChange.path
        if (_value_1388 != null) with(_value_1388) {
            __builder.put("path", _value_1388)
        }
    }
    run {
        val _value_1389 = this@jsonify_GitCommitChange.revision
        // revision is written with no null check, so this key is always present.
        __builder.put("revision", _value_1389)
    }
}
internal fun JsonElement.parse_PropagatedCodeDiscussion(context: CallContext): PropagatedCodeDiscussion =
    run {
        val _value_2592 = asObject()
        // Both anchor and discussion are required. Either one missing throws a
        // NullPointerException.
        val anchor = _value_2592["anchor"]!!.parse_CodeDiscussionAnchor(context)
        val discussion = _value_2592["discussion"]!!.parse_Ref_CodeDiscussionRecord(context)
        PropagatedCodeDiscussion(
            anchor = anchor,
            discussion = discussion
        )
    }
internal fun JsonElement.parse_DiscussionEvent(context: CallContext): DiscussionEvent =
    run {
        val _value_2595 = asObject()
        // The "className" discriminator is required. A missing key throws a NullPointerException
        // through !!.
        val className = _value_2595["className"]!!.asValue().stringValue()
        if (className == "Created") {
            DiscussionEvent.Created(
                discussion = _value_2595["discussion"]!!.parse_PropagatedCodeDiscussion(context)
            )
        }
        else if (className == "Removed") {
            DiscussionEvent.Removed(
                channel = _value_2595["channel"]!!.parse_Ref_M2ChannelRecord(context),
                discussionId = _value_2595["discussionId"]?.asValue()?.longValue()
            )
        }
        else {
            // Any className other than "Created" or "Removed" throws an IllegalStateException
            // instead of falling back to a default event.
            error("Class name is not found")
        }
    }
internal fun JsonElement.parse_List_PropagatedCodeDiscussion(context: CallContext): List<PropagatedCodeDiscussion> =
    run {
        val _value_2597 = asArray()
        // Element order is preserved and an empty array gives an empty list. One bad element fails
        // the whole list.
        _value_2597.elements().map {
            with(it) {
                parse_PropagatedCodeDiscussion(context)
            }
        }
    }
internal fun JsonElement.parse_GitMergedFile(context: CallContext): GitMergedFile =
    run {
        val _value_2599 = asObject()
        // Only name, entryType and conflicting are required (!!). The id fields, oldName and
        // diffSize become null when absent.
        val name = _value_2599["name"]!!.asValue().stringValue()
        val oldName = _value_2599["oldName"]?.asValue()?.stringValue()
        val baseId = _value_2599["baseId"]?.asValue()?.stringValue()
        val sourceId = _value_2599["sourceId"]?.asValue()?.stringValue()
        val targetId = _value_2599["targetId"]?.asValue()?.stringValue()
        val diffSize = _value_2599["diffSize"]?.parse_GitDiffSize(context)
        val entryType = _value_2599["entryType"]!!.parse_GitEntryType(context)
        val conflicting = _value_2599["conflicting"]!!.asValue().boolValue()
        GitMergedFile(
            name = name,
            oldName = oldName,
            baseId = baseId,
            sourceId = sourceId,
            targetId = targetId,
            diffSize = diffSize,
            entryType = entryType,
            conflicting = conflicting
        )
    }
