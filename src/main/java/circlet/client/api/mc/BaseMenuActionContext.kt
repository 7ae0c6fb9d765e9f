/*
 * Menu action context for menus that need nothing but a menu id; the annotation registers it for
 * the administration, global, personal, internal and profile menus it lists.
 */
package circlet.client.api.mc

import circlet.platform.api.annotations.HttpApiMenuActionContext
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
@HttpApiMenuActionContext(
    menuIds = [
        "Sidebar.Administration.Access", "Sidebar.Administration.Customization", "Sidebar.Administration.Debug",
        "Sidebar.Administration.Extensions", "Sidebar.Administration.Integrations", "Sidebar.Administration.Organization",
        "Global.Add", "Personal.Sections", "Global.Profile", "Global.Sections",
        "Internal.Samples", "Internal.Settings", "Internal.Tools", "Internal.Ui.Sandbox",
        "Sidebar.Profile.Personal", "Sidebar.Profile.Personal.My", "Sidebar.Profile.Schedule", "Sidebar.Profile.Security", "Sidebar.Profile.Workspace",
        "Sidebar.Administration.Support"
    ]
)
/**
 * menuId should be one of the ids in the annotation above, but the class itself does not check
 * this.
 */
class BaseMenuActionContext(override val menuId: String) : MenuActionContext
