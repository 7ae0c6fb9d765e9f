/*
 * Declares suspending operations for managing an app's webhooks: listing, creating, archiving, and
 * updating either every setting at once or one group such as description, events, endpoint or
 * delivery. Subscription calls are keyed by webhook or subscription id alone, without appId.
 * Further calls read recent deliveries, send a ping, and read or replace overridable and custom
 * headers.
 */
package circlet.client.api

import circlet.platform.api.Ref

interface WebhooksService {

    suspend fun getWebhooks(appId: String): List<Ref<WebhookRecord>>

    /**
     * Creation takes WebhookAuthCreate and returns a Ref to the new record, while updates take
     * WebhookAuthUpdate instead.
     */
    suspend fun createWebhook(
        appId: String,
        name: String,
        description: String?,
        url: String?,
        enabled: Boolean,
        acceptedHttpResponseCodes: List<Int>,
        doRetries: Boolean,
        sslKeystore: String?,
        auth: WebhookAuthCreate?
    ): Ref<WebhookRecord>

    /**
     * Takes every setting in one call, including subscriptions, whereas the narrower update
     * methods below take only one group's fields.
     */
    suspend fun updateWebhook(
        appId: String,
        webhookId: String,
        name: String,
        subscriptions: List<SubscriptionDTO>,
        description: String?,
        url: String?,
        enabled: Boolean,
        acceptedHttpResponseCodes: List<Int>,
        doRetries: Boolean,
        sslKeystore: String?,
        auth: WebhookAuthUpdate?
    )

    suspend fun updateWebhookDescription(appId: String, webhookId: String, name: String, description: String?, enabled: Boolean)

    suspend fun updateWebhookEvents(appId: String, webhookId: String, subscriptions: List<SubscriptionDTO>)

    suspend fun updateWebhookEndpoint(
        appId: String,
        webhookId: String,
        url: String?,
        acceptedHttpResponseCodes: List<Int>,
        sslKeystore: String?,
        auth: WebhookAuthUpdate?
    )

    suspend fun updateWebhookDeliverySettings(appId: String, webhookId: String, doRetries: Boolean)

    suspend fun archiveWebhook(appId: String, webhookId: String)

    suspend fun webhookSubscriptions(webhookId: String): List<SubscriptionDTO>

    suspend fun deleteWebhookSubscription(subscriptionId: String)

    /**
     * Returns a SubscriptionDTO for the added subscription.
     */
    suspend fun addSubscription(webhookId: String, name: String, subjectCode: String, subscription: CustomGenericSubscriptionIn): SubscriptionDTO

    suspend fun getLatestDeliveries(appId: String, webhookId: String): List<WebhookDeliveryDTO>

    suspend fun sendPing(appId: String, webhookId: String)

    suspend fun getOverridableHeaders(appId: String, webhookId: String): List<CustomizableHeader>

    /**
     * Takes CustomizableHeaderUpdate values rather than the CustomizableHeader type that the
     * getter returns.
     */
    suspend fun setOverridableHeaders(appId: String, webhookId: String, headers: List<CustomizableHeaderUpdate>)

    suspend fun getCustomHeaders(appId: String, webhookId: String): List<CustomHttpHeaderDTO>

    suspend fun setCustomHeaders(appId: String, webhookId: String, headers: List<CustomHttpHeaderDTO>)
}
