/*
 * Keys saved list filters by project id, or "$global" when there is no project.
 */
package circlet.common

import circlet.client.api.PR_Project
import circlet.platform.api.Ref

data class ProjectPersistenceKey(val project: Ref<PR_Project>?) : ListFiltersPersistenceKey {
    override fun key(): String = project?.id ?: "\$global"
}
