/*
 * Holds the service name string for the web UI.
 */
package circlet.client.api

object Services {
    const val WEB_UI = "circlet-web-ui"
}
