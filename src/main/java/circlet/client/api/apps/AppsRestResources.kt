/*
 * Holds the REST resource path segment for market applications.
 */
package circlet.client.api.apps

object AppsRestResources {
    const val MARKET = "market-applications"
}
