/*
 * Groups what a module contributes by kind: routes, menu items, hints, components, plus plain
 * string lists of API classes and extension ids.
 */
package circlet.platform.api.extensions

/**
 * Everything one frontend module contributes.
 */
interface IFrontendExtensionDescriptor {
    val module: String
    val routingExtensions: Array<RoutingExtension>
    val menuExtensions: Array<out IExtensionMenuItem>
    val hintExtensions: Array<ExtensionHintItem>
    val componentExtension: Array<out IComponentExtension>
    val apiClassesExtensions: Array<String>
    val extensionsIds: Array<String>
}
