/*
 * Bundles everything one frontend module contributes: routes, menu items, hints, component
 * extensions, API class names and extension ids.
 */
package circlet.common.extensions

import circlet.platform.api.extensions.ExtensionHintItem
import circlet.platform.api.extensions.IFrontendExtensionDescriptor
import circlet.platform.api.extensions.RoutingExtension

/**
 * Menu and component entries are typed as this package's concrete classes, so their permission
 * arrays stay reachable from the descriptor.
 */
class FrontendExtensionDescriptor(
    override val module: String,
    override val routingExtensions: Array<RoutingExtension>,
    override val menuExtensions: Array<ExtensionMenuItem>,
    override val hintExtensions: Array<ExtensionHintItem>,
    override val componentExtension: Array<ComponentExtension>,
    override val apiClassesExtensions: Array<String>,
    override val extensionsIds: Array<String>
) : IFrontendExtensionDescriptor
