package platform.common

/**
 * Typed payload of a link preview; each kind of linked entity has its own implementation.
 */
interface UnfurlDetails
