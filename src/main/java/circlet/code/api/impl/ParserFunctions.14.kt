package circlet.code.api.impl

import circlet.client.api.DTO_Right
import circlet.client.api.DTO_Role
import circlet.client.api.GitMergeStatus
import circlet.client.api.GitMergedFile
import circlet.client.api.apps.ES_App
import circlet.code.api.CodeReviewState
import circlet.code.api.DiscussionChannelInitialState
import circlet.code.api.MergeRequestFiles
import circlet.code.api.MergeRequestQualityGate
import circlet.code.api.MergeRequestQualityGateSettings
import circlet.code.api.QualityGatePermission
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.batch.Batch
import runtime.featureFlags.FeatureFlag
import runtime.featureFlags.FeatureFlagDate
import runtime.featureFlags.FeatureFlagStatus
import runtime.json.JsonElement
import runtime.json.asArray
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.boolValue
import runtime.json.elements
import runtime.json.get
import runtime.json.intValue
import runtime.json.stringValue

public fun JsonElement.parse_Ref_ES_App(context: CallContext): Ref<ES_App> {
    // The registry resolves the reference and parses the entity body through this callback
    return context.registry.deserializeRef(this, context) { json, ctx -> json.parse_ES_App(ctx) }
}

/**
 * Elements keep their array order, an empty array gives an empty list, and one element that fails
 * to parse fails the whole list.
 */
public fun JsonElement.parse_List_Ref_ES_App(context: CallContext): List<Ref<ES_App>> {
    return this.asArray().elements().map { j -> j.parse_Ref_ES_App(context) }
}

public fun JsonElement.parse_FeatureFlagStatus(context: CallContext): FeatureFlagStatus {
    // valueOf matches the enum constant name exactly, case included, so an unknown or differently
    // cased status throws IllegalArgumentException instead of mapping to a default.
    return FeatureFlagStatus.valueOf(this.asValue().stringValue())
}

/**
 * All three parts are required ints and are passed on without any range check, so a month of 13
 * reaches FeatureFlagDate unchanged.
 */
public fun JsonElement.parse_FeatureFlagDate(context: CallContext): FeatureFlagDate {
    return FeatureFlagDate(
        this.asObject().get("year")!!.asValue().intValue(),
        this.asObject().get("month")!!.asValue().intValue(),
        this.asObject().get("day")!!.asValue().intValue()
    )
}

/**
 * Required fields throw NullPointerException when their key is missing, whether written as get()!!
 * or as get()?.let { ... }!!. Only "introduced" may be absent and then yields null.
 */
public fun JsonElement.parse_FeatureFlag(context: CallContext): FeatureFlag {
    return FeatureFlag(
        this.asObject().get("name")!!.asValue().stringValue(),
        this.asObject().get("description")!!.asValue().stringValue(),
        this.asObject().get("status")?.let { it.parse_FeatureFlagStatus(context) }!!,
        this.asObject().get("owner")!!.asValue().stringValue(),
        this.asObject().get("introduced")?.let { it.parse_FeatureFlagDate(context) }
    )
}

public fun JsonElement.parse_DTO_Right(context: CallContext): DTO_Right {
    return DTO_Right(
        this.asObject().get("typeCode")!!.asValue().stringValue(),
        this.asObject().get("code")!!.asValue().stringValue()
    )
}

public fun JsonElement.parse_List_DTO_Right(context: CallContext): List<DTO_Right> {
    return this.asArray().elements().map { j -> j.parse_DTO_Right(context) }
}

/**
 * "code", "category" and "featureFlag" may be absent and become null. A missing "rights" key
 * throws, while an empty array gives an empty list.
 */
public fun JsonElement.parse_DTO_Role(context: CallContext): DTO_Role {
    return DTO_Role(
        this.asObject().get("roleId")!!.asValue().stringValue(),
        this.asObject().get("title")!!.asValue().stringValue(),
        this.asObject().get("fullTitle")!!.asValue().stringValue(),
        this.asObject().get("code")?.let { it.asValue().stringValue() },
        this.asObject().get("category")?.let { it.asValue().stringValue() },
        this.asObject().get("editable")!!.asValue().boolValue(),
        this.asObject().get("resetToDefaultsAvailable")!!.asValue().boolValue(),
        this.asObject().get("featureFlag")?.let { it.parse_FeatureFlag(context) },
        this.asObject().get("rights")?.let { it.parse_List_DTO_Right(context) }!!
    )
}

public fun JsonElement.parse_List_DTO_Role(context: CallContext): List<DTO_Role> {
    return this.asArray().elements().map { j -> j.parse_DTO_Role(context) }
}

public fun JsonElement.parse_MergeRequestQualityGateSettings(
    context: CallContext
): MergeRequestQualityGateSettings {
    // "services" is the only list here that may be absent, giving null. A missing "rules",
    // "users", "applications" or "roles" key throws.
    return MergeRequestQualityGateSettings(
        this.asObject().get("rules")?.let { it.parse_List_MergeRequestQualityGateSettingsRule(context) }!!,
        this.asObject().get("users")?.let { it.parse_List_Ref_TD_MemberProfile(context) }!!,
        this.asObject().get("services")?.let { it.parse_ListNullable_Ref_ES_Service(context) },
        this.asObject().get("applications")?.let { it.parse_List_Ref_ES_App(context) }!!,
        this.asObject().get("roles")?.let { it.parse_List_DTO_Role(context) }!!
    )
}

/**
 * A missing "passed" stays null, which is kept apart from false.
 */
public fun JsonElement.parse_MergeRequestQualityGate(context: CallContext): MergeRequestQualityGate {
    return MergeRequestQualityGate(
        this.asObject().get("permission")?.let { it.parse_QualityGatePermission(context) }!!,
        this.asObject().get("passed")?.let { it.asValue().boolValue() },
        this.asObject().get("settings")?.let { it.parse_MergeRequestQualityGateSettings(context) }!!
    )
}

public fun JsonElement.parse_GitMergeStatus(context: CallContext): GitMergeStatus {
    return GitMergeStatus.valueOf(this.asValue().stringValue())
}

public fun JsonElement.parse_List_GitMergedFile(context: CallContext): List<GitMergedFile> {
    return this.asArray().elements().map { j -> j.parse_GitMergedFile(context) }
}

/**
 * "next" and "data" are required, so a missing key throws. Only "totalCount" may be absent and
 * then stays null.
 */
public fun JsonElement.parse_Batch_GitMergedFile(context: CallContext): Batch<GitMergedFile> {
    return Batch(
        this.asObject().get("next")!!.asValue().stringValue(),
        this.asObject().get("totalCount")?.let { it.asValue().intValue() },
        this.asObject().get("data")?.let { it.parse_List_GitMergedFile(context) }!!
    )
}

/**
 * Only "qualityGate" and "mergeStatusMessage" may be absent. Every other field is required.
 */
public fun JsonElement.parse_MergeRequestFiles(context: CallContext): MergeRequestFiles {
    return MergeRequestFiles(
        this.asObject().get("sourceRef")!!.asValue().stringValue(),
        this.asObject().get("targetRef")!!.asValue().stringValue(),
        this.asObject().get("qualityGate")?.let { it.parse_MergeRequestQualityGate(context) },
        this.asObject().get("mergeStatus")?.let { it.parse_GitMergeStatus(context) }!!,
        this.asObject().get("mergeStatusMessage")?.let { it.asValue().stringValue() },
        this.asObject().get("reviewState")?.let { it.parse_CodeReviewState(context) }!!,
        this.asObject().get("modifiedFiles")?.let { it.parse_Batch_GitMergedFile(context) }!!
    )
}

public fun JsonElement.parse_DiscussionChannelInitialState_MergeRequestFiles(
    context: CallContext
): DiscussionChannelInitialState<MergeRequestFiles> {
    return DiscussionChannelInitialState(
        this.asObject().get("payload")?.let { it.parse_MergeRequestFiles(context) }!!,
        this.asObject().get("discussions")?.let { it.parse_List_PropagatedCodeDiscussion(context) }!!
    )
}
