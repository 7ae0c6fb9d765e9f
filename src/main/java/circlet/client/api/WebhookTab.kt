/*
 * Lists five webhook tab values, Subscriptions first and RequestCustomization last.
 */
package circlet.client.api

enum class WebhookTab {
    Subscriptions,
    Endpoint,
    Delivery,
    RecentDeliveries,
    RequestCustomization
}
