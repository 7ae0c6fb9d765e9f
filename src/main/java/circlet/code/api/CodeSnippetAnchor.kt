/*
 * Points at a file in a named repository at a given revision within a project, optionally narrowed
 * to a line.
 */
package circlet.code.api

import circlet.client.api.ProjectKey
import circlet.platform.api.serialization.ApiSerializable
import platform.common.Serializable

/**
 * All three line fields are optional and default to null, so callers may leave out any line
 * position.
 */
@Serializable
@ApiSerializable
class CodeSnippetAnchor(

        val projectKey: ProjectKey,

        val repository: String,// TODO: rename to repositoryName

        val revision: String,

        val filename: String,

        val lineIndex: Int? = null,

        @Deprecated("use [lineIndex]")
        val lineStart: Int? = null,
        @Deprecated("use [lineIndex]")
        val lineEnd: Int? = null
)
