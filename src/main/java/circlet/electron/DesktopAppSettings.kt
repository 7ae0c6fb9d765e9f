package circlet.electron

/**
 * Settings of the desktop application. The desktop host implements this and hands it to the
 * Workspace (Workspace.desktopAppSettings); the library itself reads none of it.
 */
interface DesktopAppSettings
