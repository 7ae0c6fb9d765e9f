package circlet.code.api.impl

import circlet.code.api.MergeRequestQualityGate
import circlet.code.api.MergeRequestQualityGateSettings
import circlet.code.api.MergeRequestRecord
import circlet.code.api.MergeRequestStatusImpl
import circlet.platform.api.CallContext
import circlet.platform.api.JodaDate
import circlet.platform.api.Ref
import circlet.platform.api.aDate
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import runtime.json.JsonElement
import runtime.json.JsonValueBuilderContext
import runtime.json.asArray
import runtime.json.asValue
import runtime.json.elements
import runtime.json.stringValue

public fun MergeRequestQualityGateSettings.jsonify_MergeRequestQualityGateSettings(__builder: JsonBuilderContext,
                                                                                   __registry: ExtendableSerializationRegistry) {
    // Each list is written as an array even when empty, so readers always find these keys.
    __builder.putArray("applications") { applications.forEach { push(it.selector()) } }
    __builder.putArray("roles") { roles.forEach { push { it.jsonify_DTO_Role(this, __registry) } } }
    __builder.putArray("rules") { rules.forEach { push { it.jsonify_MergeRequestQualityGateSettingsRule(this, __registry) } } }
    // Unlike the other lists, "services" is optional: when null the key is left out entirely, not
    // written as an empty array.
    services?.let { services ->
        __builder.putArray("services") { services.forEach { push(it.selector()) } }
    }
    __builder.putArray("users") { users.forEach { push(it.selector()) } }
}

public fun MergeRequestQualityGate.jsonify_MergeRequestQualityGate(__builder: JsonBuilderContext,
                                                                   __registry: ExtendableSerializationRegistry) {
    // The "passed" key appears only when set.
    passed?.let {
        __builder.put("passed", it)
    }

    // The "permission" key is always written; its body is filled only when a permission exists.
    __builder.putValue("permission") {
        permission?.let { it.jsonify_QualityGatePermission(this, __registry) }
    }

    __builder.putValue("settings") { value { settings?.let { it.jsonify_MergeRequestQualityGateSettings(this, __registry) } } }
}

public fun MergeRequestStatusImpl.jsonify_MergeRequestStatusImpl(__builder: JsonBuilderContext,
                                                                 __registry: ExtendableSerializationRegistry) {
    __builder.putValue("mergeStatus") {
        mergeStatus?.let { it.jsonify_GitMergeStatus(this, __registry) }
    }

    mergeStatusMessage?.let {
        __builder.put("mergeStatusMessage", it)
    }

    // The "qualityGate" key is left out when null, while "mergeStatus" and "reviewState" keep
    // their keys with no body filled.
    qualityGate?.let { qualityGate ->
        __builder.putValue("qualityGate") { value { qualityGate.jsonify_MergeRequestQualityGate(this, __registry) } }
    }

    __builder.putValue("reviewState") {
        reviewState?.let { it.jsonify_CodeReviewState(this, __registry) }
    }

    __builder.put("sourceRef", sourceRef)

    __builder.put("targetRef", targetRef)
}

public fun JsonElement.parse_ADate(context: CallContext): JodaDate {
    // The element must be a string value.
    return aDate(asValue().stringValue())
}

// Writes the runtime class name, then lets the registry serialize the date itself
public fun JodaDate.jsonify_ADate(__builder: JsonBuilderContext,
                                  __registry: ExtendableSerializationRegistry) {
    // The class name goes in before the registry's fields. simpleName is null for anonymous
    // classes, so those would throw here.
    __builder.put("className", this::class.simpleName!!)
    __registry.serialize(this, this::class, __builder)
}

public fun JsonElement.parse_List_Ref_MergeRequestRecord(context: CallContext): List<Ref<MergeRequestRecord>> {
    return (this.asArray()).elements().map { it.parse_Ref_MergeRequestRecord(context) }
}

public fun List<Ref<MergeRequestRecord>>.jsonify_List_Ref_MergeRequestRecord(__builder: JsonValueBuilderContext,
                                                                             __registry: ExtendableSerializationRegistry) {
    // Each ref is written as its selector, in list order.
    __builder.array { this@jsonify_List_Ref_MergeRequestRecord.forEach { push(it.selector()) } }
}
