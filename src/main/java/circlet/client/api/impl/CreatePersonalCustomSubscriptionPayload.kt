/*
 * Builds the JSON body for creating a personal custom subscription. name and feed are put as plain
 * strings, while profile and subscription are written by helpers that read this payload's fields
 * and its proxy's registry.
 */
package circlet.client.api.impl

import circlet.client.api.CustomGenericSubscriptionIn
import circlet.client.api.ProfileIdentifier
import runtime.json.JsonBuilderContext

internal class CreatePersonalCustomSubscriptionPayload(
    val proxy: SubscriptionsProxy,
    val profile: ProfileIdentifier?,
    val name: String,
    val feed: String,
    val subscription: CustomGenericSubscriptionIn?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(it: JsonBuilderContext) {
        it.putValue("profile", CreatePersonalCustomSubscriptionPayloadProfile(this))
        it.put("name", name)
        it.put("feed", feed)
        it.putValue("subscription", CreatePersonalCustomSubscriptionPayloadSubscription(this))
    }
}
