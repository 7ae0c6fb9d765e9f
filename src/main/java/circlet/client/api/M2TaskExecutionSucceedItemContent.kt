/*
 * Carries the same ten fields as the failure content, but for a task execution that succeeded, as
 * serializable M2ItemContentDetails content.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
@Deprecated(message = "We do not send new notifications of this type, kept for backward compatibility",
            replaceWith = ReplaceWith("JobExecutionNotificationItem"))
/**
 * Since the fields match the failure type exactly, only the class itself marks an item as a
 * success.
 */
public data class M2TaskExecutionSucceedItemContent(
    public val taskExecutionId: String,
    public val taskExecutionName: String,
    public val repoName: String,
    public val branchName: String,
    public val commit: String,
    public val shortCommitMessage: String,
    public val project: ProjectKey,
    public val finishDateTime: Long,
    public val triggerInfo: String,
    public val details: String
) : M2ItemContentDetails
