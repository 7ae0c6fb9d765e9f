/*
 * Returned by jobExecutionTracingInfo; status and triggerType are plain strings, and startTime and
 * endTime are nullable.
 */
package circlet.client.api.automation

public data class AutomationJobExecutionTracingInfo(
        public val triggerTime: Long,
        public val startTime: Long?,
        public val endTime: Long?,
        public val status: String,
        public val triggerType: String,
        public val failureReasons: List<String>
)
