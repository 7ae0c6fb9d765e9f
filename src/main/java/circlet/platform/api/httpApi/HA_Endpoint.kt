package circlet.platform.api.httpApi

/**
 * One endpoint of a resource: its HTTP method ("GET", "POST", "PATCH" ...) and path, its
 * parameters and bodies, and the doc, rights and deprecation its annotations give.
 */
class HA_Endpoint(
    val method: String,
    val path: HA_Path,
    val displayName: String,
    val functionName: String,
    val parameters: List<HA_Parameter>,
    val requestBody: HA_Type.Object?,
    val responseBody: HA_Type?,
    val doc: String?,
    val rights: List<HA_Right>?,
    val deprecation: HA_Deprecation?
)
