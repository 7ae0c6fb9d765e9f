package circlet.platform.client

import runtime.reactive.Property

/**
 * Anything that knows the state of the connection to the server.
 */
interface ConnectionStatusSource {
    /**
     * The flux collectors watch this and retry when it changes.
     */
    val connectionStatus: Property<ConnectionStatus>
}
