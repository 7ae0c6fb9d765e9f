/*
 * Bundles a project reference with references to its member, repository and tag records and its
 * rights. The collaborators reference defaults to null when it is not passed.
 */
package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
public class PR_ProjectComplete(
    val project: Ref<PR_Project>,
    val members: Ref<ProjectMembersRecord>,
    val collaborators: Ref<ProjectCollaboratorsRecord>? = null,
    val repos: Ref<ProjectReposRecord>,
    val tags: Ref<ProjectTagsRecord>,
    val permissions: DTO_Rights
)
