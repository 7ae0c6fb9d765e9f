/*
 * Declares a deprecated arena for RepositoryCommitRecord entries under the prefix
 * "repositoryRevision_", kept for compatibility.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

@Deprecated("This arena was needed only for showing 'added N commits to the code review' in chats. Kept for compatibility")
public object RepositoryCommitArena : Arena {
    override val prefix: String get() = "repositoryRevision_"
    override val type: KClass<RepositoryCommitRecord> get() = RepositoryCommitRecord::class
    /**
     * Unlike ReactionTypesArena, this arena sets single to false.
     */
    override val single: Boolean get() = false
}
