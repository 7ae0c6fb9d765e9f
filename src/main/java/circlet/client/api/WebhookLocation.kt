/*
 * Builds routing locations for a webhook page. Each tab is the page location with a "tab"
 * parameter set to that tab's enum name. Typed properties give each tab's location.
 */
package circlet.client.api

import runtime.routing.Location

class WebhookLocation(
        location: String
) : Location(location) {
    /**
     * Each tab location is built on first access and then reused, so `tab` runs at most once per
     * property.
     */
    val subscriptions: Location by lazy { tab(WebhookTab.Subscriptions) }
    val endpoint: Location by lazy { tab(WebhookTab.Endpoint) }
    val delivery: Location by lazy { tab(WebhookTab.Delivery) }
    val recentDeliveries: Location by lazy { tab(WebhookTab.RecentDeliveries) }
    val requestCustomization: Location by lazy { tab(WebhookTab.RequestCustomization) }

    /**
     * For example, WebhookTab.Delivery gives the parameter tab=Delivery.
     */
    fun tab(tab: WebhookTab): Location = withParameters(mapOf("tab" to tab.name))
}
