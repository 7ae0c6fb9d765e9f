/*
 * Carries the ten fields describing a failed task execution, from repository and commit to finish
 * time and details, as serializable M2ItemContentDetails content.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
@Deprecated(message = "We do not send new notifications of this type, kept for backward compatibility",
            replaceWith = ReplaceWith("JobExecutionNotificationItem"))
/**
 * As a data class, instances compare equal only when all ten properties match.
 */
public data class M2TaskExecutionFailureItemContent(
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
