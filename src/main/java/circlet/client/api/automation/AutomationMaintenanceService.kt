/*
 * Declares internal maintenance endpoints under automation-maintenance for reading and switching
 * automation settings and for pulling tracing data of one job execution. Every method has a Rights
 * annotation. The two switch calls need AdminMaintenanceData, and the read calls need
 * ViewMaintenanceData.
 */
package circlet.client.api.automation

import circlet.common.permissions.AdminMaintenanceData
import circlet.common.permissions.ViewMaintenanceData
import circlet.platform.api.annotations.Http
import circlet.platform.api.annotations.HttpApi
import circlet.platform.api.annotations.OldHttpApi
import circlet.platform.api.annotations.Rights

@OldHttpApi
@HttpApi(
    resource = "automation-maintenance",
    internal = true
)
interface AutomationMaintenanceService {
    @Http.Get(path = "enabled")
    @Rights(rights = [ViewMaintenanceData::class])
    suspend fun isEnabled(automationSettingType: AutomationSettingType): Boolean

    @Http.Get(path = "status")
    @Rights(rights = [ViewMaintenanceData::class])
    suspend fun settingsStatus(): List<AutomationSettingStatus>

    @Http.Post(path = "switch")
    @Rights(rights = [AdminMaintenanceData::class])
    suspend fun switchAutomation(enabled: Boolean)

    /**
     * Unlike switchAutomation, this targets a single AutomationSettingType and takes an optional
     * message.
     */
    @Http.Post(path = "switch-internal")
    @Rights(rights = [AdminMaintenanceData::class])
    suspend fun switchInternal(type: AutomationSettingType, enabled: Boolean, message: String?)

    @Http.Get(path = "is-aws")
    @Rights(rights = [ViewMaintenanceData::class])
    suspend fun isAwsExecution(): Boolean

    /**
     * The archive comes back inside a String, so the binary zip content has to be text-encoded to
     * travel in this response.
     */
    @Http.Get(path = "job-execution-tracing-data-zip")
    @Rights(rights = [ViewMaintenanceData::class])
    suspend fun jobExecutionTracingDataZipBase64(jobExecutionId: String): String

    @Http.Get(path = "job-execution-tracing-info")
    @Rights(rights = [ViewMaintenanceData::class])
    suspend fun jobExecutionTracingInfo(jobExecutionId: String): AutomationJobExecutionTracingInfo
}
