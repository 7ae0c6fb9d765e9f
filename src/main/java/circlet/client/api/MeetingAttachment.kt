/*
 * Serializable value describing one file attached to a meeting; every field is nullable.
 */
package circlet.client.api

import platform.common.Serializable

@Serializable
data class MeetingAttachment(
        val fileUrl: String?,
        val title: String?,
        val mimeType: String?,
        val fileId: String?,
        val source: String?
)
