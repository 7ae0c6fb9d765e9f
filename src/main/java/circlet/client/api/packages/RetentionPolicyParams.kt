/*
 * Serializable retention settings where both limits default to null and retainDownloadedOnce to
 * false.
 */
package circlet.client.api.packages

import platform.common.Serializable

@Serializable
data class RetentionPolicyParams(
    val numberOfDaysToRetain: Int? = null,
    val numberOfVersionsToRetain: Int? = null,
    val retainDownloadedOnce: Boolean = false
)
