/*
 * Describes a resolved mention, where serverView falls back to clientView when it is not given.
 */
package circlet.client.api

public data class ResolvedMentionData(
    val locationPath: String,
    val clientView: String,
    val serverView: String = clientView
)
