/*
 * Serializable menu action context for the Project.Tools and Project.Settings menus, carrying the
 * menu id and its project.
 */
package circlet.client.api.mc

import circlet.client.api.PR_Project
import circlet.platform.api.annotations.HttpApiMenuActionContext
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
@HttpApiMenuActionContext(["Project.Tools", "Project.Settings"])
class ProjectMenuActionContext(
    override val menuId: String,
    val project: PR_Project
) : MenuActionContext
