package circlet.platform.api.httpApi

/**
 * A field of a DTO; extension marks one that an HttpApiSideExtension adds to it.
 */
class HA_DtoField(val field: HA_Field, val extension: Boolean)
