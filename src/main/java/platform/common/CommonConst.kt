/*
 * Shared string constants for the product name and the default parameter bundle key.
 */
package platform.common

const val ProductName = "Space"
const val DefaultParameterBundleKey = "default"
