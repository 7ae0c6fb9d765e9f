package circlet.code.api.impl

import circlet.client.api.TD_MemberProfile
import circlet.client.api.apps.ApplicationType
import circlet.client.api.apps.ES_App
import circlet.client.api.apps.ES_Service
import circlet.code.api.MergeRequestQualityGateSettingsRule
import circlet.code.api.QualityGateAutomationJob
import circlet.code.api.QualityGateExternalStatus
import circlet.platform.api.AccessRecord
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import circlet.platform.api.oauth.OAuthServiceType
import runtime.json.JsonElement
import runtime.json.asArray
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.boolValue
import runtime.json.elements
import runtime.json.get
import runtime.json.stringValue

fun JsonElement.parse_QualityGateExternalStatus(context: CallContext) : QualityGateExternalStatus {
    // Keys read with !! are required, and a missing key throws NullPointerException. Keys read
    // with ?. become null when absent.
    val obj0 = this.asObject()
    val p_serviceName = obj0["serviceName"]!!.asValue().stringValue()
    val p_taskId = obj0["taskId"]!!.asValue().stringValue()
    val p_taskName = obj0["taskName"]?.asValue()?.stringValue()
    // Passed stays null when the key is missing, which is distinct from an explicit false.
    val p_passed = obj0["passed"]?.asValue()?.boolValue()
    return QualityGateExternalStatus(serviceName = p_serviceName, taskId = p_taskId, taskName = p_taskName, passed = p_passed)
}

fun JsonElement.parse_List_QualityGateExternalStatus(context: CallContext) : List<QualityGateExternalStatus> {
    val array0 = this.asArray()
    // Order is kept. One malformed element throws and aborts the whole list rather than being
    // skipped.
    return array0.elements().map { it.parse_QualityGateExternalStatus(context) }
}

fun JsonElement.parse_QualityGateAutomationJob(context: CallContext) : QualityGateAutomationJob {
    val obj0 = this.asObject()
    val p_id = obj0["id"]!!.asValue().stringValue()
    val p_name = obj0["name"]!!.asValue().stringValue()
    val p_actual = obj0["actual"]!!.asValue().boolValue()
    val p_passed = obj0["passed"]?.asValue()?.boolValue()
    return QualityGateAutomationJob(id = p_id, name = p_name, actual = p_actual, passed = p_passed)
}

fun JsonElement.parse_List_QualityGateAutomationJob(context: CallContext) : List<QualityGateAutomationJob> {
    val array0 = this.asArray()
    return array0.elements().map { it.parse_QualityGateAutomationJob(context) }
}

fun JsonElement.parse_MergeRequestQualityGateSettingsRule(context: CallContext) : MergeRequestQualityGateSettingsRule {
    val obj0 = this.asObject()
    // All three lists are required keys. An empty JSON array gives an empty list, not null.
    val p_approvals = obj0["approvals"]!!.parse_List_QualityGateApproval(context)
    val p_externalStatuses = obj0["externalStatuses"]!!.parse_List_QualityGateExternalStatus(context)
    val p_automationJobs = obj0["automationJobs"]!!.parse_List_QualityGateAutomationJob(context)
    return MergeRequestQualityGateSettingsRule(approvals = p_approvals, externalStatuses = p_externalStatuses, automationJobs = p_automationJobs)
}

fun JsonElement.parse_List_MergeRequestQualityGateSettingsRule(context: CallContext) : List<MergeRequestQualityGateSettingsRule> {
    val array0 = this.asArray()
    return array0.elements().map { it.parse_MergeRequestQualityGateSettingsRule(context) }
}

fun JsonElement.parse_List_Ref_TD_MemberProfile(context: CallContext) : List<Ref<TD_MemberProfile>> {
    val array0 = this.asArray()
    return array0.elements().map { it.parse_Ref_TD_MemberProfile(context) }
}

fun JsonElement.parse_OAuthServiceType(context: CallContext) : OAuthServiceType {
    val str0 = this.asValue().stringValue()
    // Unlike the ApplicationType parser, an unknown name makes valueOf throw
    // IllegalArgumentException and fails the whole enclosing object.
    return OAuthServiceType.valueOf(str0)
}

fun JsonElement.parse_AccessRecord(context: CallContext) : AccessRecord {
    val obj0 = this.asObject()
    val p_time = obj0["time"]!!.parse_KDateTime(context)
    val p_address = obj0["address"]!!.asValue().stringValue()
    val p_userAgent = obj0["userAgent"]?.asValue()?.stringValue()
    return AccessRecord(time = p_time, address = p_address, userAgent = p_userAgent)
}

fun JsonElement.parse_ES_Service(context: CallContext) : ES_Service {
    val obj0 = this.asObject()
    val p_id = obj0["id"]!!.asValue().stringValue()
    // Owner is optional. An absent key yields null without calling the reference parser.
    val p_owner = obj0["owner"]?.parse_RefNullable_TD_MemberProfile(context)
    val p_type = obj0["type"]!!.parse_OAuthServiceType(context)
    val p_clientId = obj0["clientId"]!!.asValue().stringValue()
    val p_name = obj0["name"]!!.asValue().stringValue()
    // Redirect URIs are read as one string value, not as a JSON array.
    val p_redirectURIs = obj0["redirectURIs"]!!.asValue().stringValue()
    val p_archived = obj0["archived"]!!.asValue().boolValue()
    // Absent when there is no recorded access. When present, its time and address keys are
    // required.
    val p_lastClientCredentialsAccess = obj0["lastClientCredentialsAccess"]?.parse_AccessRecord(context)
    val p_arenaId = obj0["arenaId"]!!.asValue().stringValue()
    return ES_Service(id = p_id, owner = p_owner, type = p_type, clientId = p_clientId, name = p_name, redirectURIs = p_redirectURIs, archived = p_archived, lastClientCredentialsAccess = p_lastClientCredentialsAccess, arenaId = p_arenaId)
}

/**
 * Reference handling is left to the registry. This only hands it the ES_Service parser with the
 * same context.
 */
fun JsonElement.parse_Ref_ES_Service(context: CallContext) : Ref<ES_Service> =
         context.registry.deserializeRef(this, context) { jsonElement, ctx -> jsonElement.parse_ES_Service(ctx) }

/**
 * An array is always required here. The nullable return type is never produced by this body.
 */
fun JsonElement.parse_ListNullable_Ref_ES_Service(context: CallContext) : List<Ref<ES_Service>>? {
    val array0 = this.asArray()
    return array0.elements().map { it.parse_Ref_ES_Service(context) }
}

// Unknown enum names map to null instead of failing
fun JsonElement.parse_ApplicationTypeNullable(context: CallContext) : ApplicationType? {
    // The membership check runs before valueOf, so valueOf is never reached with a name it would
    // reject.
    val str0 = this.asValue().stringValue()
    return when {
        str0 in ApplicationType.values().map { it.name } -> ApplicationType.valueOf(str0)
        else -> null
    }
}

fun JsonElement.parse_ES_App(context: CallContext) : ES_App {
    val obj0 = this.asObject()
    val p_id = obj0["id"]!!.asValue().stringValue()
    val p_owner = obj0["owner"]?.parse_RefNullable_TD_MemberProfile(context)
    val p_clientId = obj0["clientId"]!!.asValue().stringValue()
    val p_name = obj0["name"]!!.asValue().stringValue()
    // Null here means either the key is absent or its name is not a known ApplicationType; the two
    // cases can't be told apart afterwards.
    val p_applicationType = obj0["applicationType"]?.parse_ApplicationTypeNullable(context)
    val p_clientCredentialsFlowEnabled = obj0["clientCredentialsFlowEnabled"]!!.asValue().boolValue()
    val p_codeFlowEnabled = obj0["codeFlowEnabled"]!!.asValue().boolValue()
    // Redirect URI strings are optional even when the matching flow flag is true.
    val p_codeFlowRedirectURIs = obj0["codeFlowRedirectURIs"]?.asValue()?.stringValue()
    val p_implicitFlowEnabled = obj0["implicitFlowEnabled"]!!.asValue().boolValue()
    val p_implicitFlowRedirectURIs = obj0["implicitFlowRedirectURIs"]?.asValue()?.stringValue()
    val p_endpointURI = obj0["endpointURI"]?.asValue()?.stringValue()
    val p_hasVerificationToken = obj0["hasVerificationToken"]!!.asValue().boolValue()
    val p_hasSigningKey = obj0["hasSigningKey"]!!.asValue().boolValue()
    val p_archived = obj0["archived"]!!.asValue().boolValue()
    val p_arenaId = obj0["arenaId"]!!.asValue().stringValue()
    return ES_App(id = p_id, owner = p_owner, clientId = p_clientId, name = p_name, applicationType = p_applicationType, clientCredentialsFlowEnabled = p_clientCredentialsFlowEnabled, codeFlowEnabled = p_codeFlowEnabled, codeFlowRedirectURIs = p_codeFlowRedirectURIs, implicitFlowEnabled = p_implicitFlowEnabled, implicitFlowRedirectURIs = p_implicitFlowRedirectURIs, endpointURI = p_endpointURI, hasVerificationToken = p_hasVerificationToken, hasSigningKey = p_hasSigningKey, archived = p_archived, arenaId = p_arenaId)
}
