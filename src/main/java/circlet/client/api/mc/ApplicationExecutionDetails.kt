/*
 * Common type for the details attached to an ApplicationExecutionResult, such as the error and
 * success variants.
 */
package circlet.client.api.mc

interface ApplicationExecutionDetails
