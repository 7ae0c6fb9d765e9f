package circlet.platform.api.httpApi

import circlet.platform.api.Ref

/**
 * The whole HTTP API: its resources and the DTOs, enums and URL parameters they use, with the
 * menus that take action contexts.
 */
class HA_Model(
    val resources: List<Ref<HA_Resource>>,
    val dto: List<Ref<HA_Dto>>,
    val enums: List<Ref<HA_Enum>>,
    val urlParams: List<Ref<HA_UrlParameter>>,
    val menuIds: List<HA_MenuId>
)
