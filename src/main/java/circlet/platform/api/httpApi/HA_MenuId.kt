package circlet.platform.api.httpApi

import circlet.platform.api.Ref

/**
 * A menu whose actions get the context class dto (see HttpApiMenuActionContext).
 */
class HA_MenuId(val menuId: String, val context: Ref<HA_Dto>)
