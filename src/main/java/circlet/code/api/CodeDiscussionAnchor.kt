/*
 * Locates a discussion by project, repository and revision, optionally by file and lines.
 */
package circlet.code.api

import circlet.client.api.ProjectKey

data class CodeDiscussionAnchor(
    val project: ProjectKey,
    val repository: String,
    val revision: String,
    val filename: String?,
    val line: Int?,
    val oldLine: Int?,
    val interpolatedLineState: InterpolatedLineState? = null
)
