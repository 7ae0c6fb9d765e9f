/*
 * Holds one logger shared across this package, named after AbstractWorkspaceManager.
 */
@file:JvmName("CoreWorkspaceManagerKt")

package circlet.platform.workspaces

import libraries.priratia.logger

internal val log = logger<AbstractWorkspaceManager<*, *>>()
