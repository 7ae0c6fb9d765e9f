package circlet.client.api

/**
 * What stands behind a CPrincipal: a user, an application or a built-in service.
 */
interface CPrincipalDetails
