package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.RefResolver

/**
 * Channel content that belongs to a project.
 */
interface M2ChannelProjectInfo {
    /**
     * Both the resolver and the returned project ref may be null.
     */
    fun relatedProject(resolver: RefResolver?): Ref<PR_Project>?
}
