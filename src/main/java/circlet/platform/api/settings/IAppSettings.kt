package circlet.platform.api.settings

import circlet.platform.api.extensions.IFrontendExtensionDescriptor

/**
 * The server's settings that the platform reads; a null flag was not sent.
 */
interface IAppSettings {
    val serverVersion: String
    /**
     * Declared out, so an implementation can hold an array of its own descriptor subtype.
     */
    val frontendExtensions: Array<out IFrontendExtensionDescriptor>
    val devLogin: Boolean?
    val enableWebdriverTestIds: Boolean?
    val apiSnapshotVersion: Int?
}
