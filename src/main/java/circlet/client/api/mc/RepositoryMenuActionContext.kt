/*
 * Serializable menu action context for the Repository.Settings menu, carrying the menu id, its
 * project and the repo string.
 */
package circlet.client.api.mc

import circlet.client.api.PR_Project
import circlet.platform.api.annotations.HttpApiMenuActionContext
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
@HttpApiMenuActionContext(["Repository.Settings"])
class RepositoryMenuActionContext(
    override val menuId: String,
    val project: PR_Project,
    val repo: String
) : MenuActionContext
