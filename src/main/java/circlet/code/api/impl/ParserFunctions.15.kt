package circlet.code.api.impl

import circlet.client.api.DTO_Right
import circlet.client.api.DTO_Role
import circlet.client.api.GitMergeStatus
import circlet.code.api.MergeRequestQualityGateSettingsRule
import circlet.code.api.MergeRequestStatusImpl
import circlet.code.api.QualityGateApproval
import circlet.code.api.QualityGateAutomationJob
import circlet.code.api.QualityGateExternalStatus
import circlet.code.api.QualityGatePermission
import circlet.platform.api.CallContext
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.featureFlags.FeatureFlag
import runtime.featureFlags.FeatureFlagDate
import runtime.featureFlags.FeatureFlagStatus
import runtime.json.JsonBuilderContext
import runtime.json.JsonElement
import runtime.json.JsonValueBuilderContext
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.get
import runtime.json.stringValue

/**
 * Missing sourceRef, targetRef, mergeStatus or reviewState makes the !! throw a
 * NullPointerException; absent qualityGate or mergeStatusMessage just become null.
 */
fun JsonElement.parse_MergeRequestStatusImpl(context: CallContext) = MergeRequestStatusImpl(
        sourceRef = asObject()["sourceRef"]!!.let { it.asValue().stringValue() },
        targetRef = asObject()["targetRef"]!!.let { it.asValue().stringValue() },
        qualityGate = asObject()["qualityGate"]?.let { it.parse_MergeRequestQualityGate(context) },
        mergeStatus = asObject()["mergeStatus"]!!.let { it.parse_GitMergeStatus(context) },
        mergeStatusMessage = asObject()["mergeStatusMessage"]?.let { it.asValue() }?.let { it.stringValue() },
        reviewState = asObject()["reviewState"]!!.let { it.parse_CodeReviewState(context) }
)
/**
 * Written as the constant name, so renaming a GitMergeStatus constant changes the JSON value.
 */
fun GitMergeStatus.jsonify_GitMergeStatus(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(name)
}
/**
 * Written as the constant name, so renaming a constant changes the JSON value.
 */
fun QualityGatePermission.jsonify_QualityGatePermission(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(name)
}
fun FeatureFlagDate.jsonify_FeatureFlagDate(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("day", day)
    __builder.put("month", month)
    __builder.put("year", year)
}
/**
 * Written as the constant name, so renaming a constant changes the JSON value.
 */
fun FeatureFlagStatus.jsonify_FeatureFlagStatus(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(name)
}
fun FeatureFlag.jsonify_FeatureFlag(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("description", description)
    // When introduced is null the key is left out entirely rather than written as null.
    introduced?.let { `introduced` -> __builder.putValue("introduced") {
        value { `introduced`.jsonify_FeatureFlagDate(this, __registry) }
    }}
    __builder.put("name", name)
    __builder.put("owner", owner)
    // Unlike introduced, the status key is always put; when status is null the block adds no
    // value.
    __builder.putValue("status") {
        this@jsonify_FeatureFlag.status?.let {
            it.jsonify_FeatureFlagStatus(this, __registry)
        }    }
}
fun DTO_Right.jsonify_DTO_Right(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("code", code)
    __builder.put("typeCode", typeCode)
}
fun DTO_Role.jsonify_DTO_Role(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // Null category or code omits the key instead of writing null.
    category?.let { `category` -> __builder.put("category", `category`) }
    code?.let { `code` -> __builder.put("code", `code`) }
    __builder.put("editable", editable)
    featureFlag?.let { `featureFlag` -> __builder.putValue("featureFlag") {
        value { `featureFlag`.jsonify_FeatureFlag(this, __registry) }
    }}
    __builder.put("fullTitle", fullTitle)
    __builder.put("resetToDefaultsAvailable", resetToDefaultsAvailable)
    // Rights go through the registry; an empty list still yields an empty array.
    __builder.putArray("rights") { this@jsonify_DTO_Role.rights.forEach { push { it.jsonify_DTO_Right(this, __registry) } } }
    __builder.put("roleId", roleId)
    __builder.put("title", title)
}
fun QualityGateApproval.jsonify_QualityGateApproval(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // The approvedBy elements are pushed without the registry, unlike the nested objects in the
    // other arrays.
    __builder.putArray("approvedBy") { this@jsonify_QualityGateApproval.approvedBy.forEach { push(it) } }
    __builder.put("minApprovals", minApprovals)
    // Null passed omits the key, so readers must treat an absent key as not yet decided.
    passed?.let { `passed` -> __builder.put("passed", `passed`) }
}
fun QualityGateAutomationJob.jsonify_QualityGateAutomationJob(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("actual", actual)
    __builder.put("id", id)
    __builder.put("name", name)
    passed?.let { `passed` -> __builder.put("passed", `passed`) }
}
fun QualityGateExternalStatus.jsonify_QualityGateExternalStatus(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    passed?.let { `passed` -> __builder.put("passed", `passed`) }
    __builder.put("serviceName", serviceName)
    __builder.put("taskId", taskId)
    taskName?.let { `taskName` -> __builder.put("taskName", `taskName`) }
}
fun MergeRequestQualityGateSettingsRule.jsonify_MergeRequestQualityGateSettingsRule(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // All three arrays are always written, empty when their lists are empty.
    __builder.putArray("approvals") { this@jsonify_MergeRequestQualityGateSettingsRule.approvals.forEach { push { it.jsonify_QualityGateApproval(this, __registry) } } }
    __builder.putArray("automationJobs") { this@jsonify_MergeRequestQualityGateSettingsRule.automationJobs.forEach { push { it.jsonify_QualityGateAutomationJob(this, __registry) } } }
    __builder.putArray("externalStatuses") { this@jsonify_MergeRequestQualityGateSettingsRule.externalStatuses.forEach { push { it.jsonify_QualityGateExternalStatus(this, __registry) } } }
}
