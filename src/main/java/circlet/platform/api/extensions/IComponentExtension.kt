/*
 * A component extension of a frontend module: its id and feature flags.
 */
package circlet.platform.api.extensions

interface IComponentExtension {
    val id: String
    val featureFlags: Array<String>
}
