/*
 * Writes the body for a personal subscription subject update into a JsonBuilderContext:
 * subjectCode always, feed and enabled only when non-null.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import runtime.json.JsonBuilderContext

internal class UpdatePersonalSubscriptionSubjectPayload(private val proxy: SubscriptionsProxy, private val profile: ProfileIdentifier?,
                                                       private val subjectCode: String, private val feed: String?,
                                                       private val enabled: Boolean?) : (JsonBuilderContext) -> Unit {

    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // The profile key is always opened, but its nested object is written only when profile is
        // non-null.
        jsonObjectNode.putValue("profile") { value { profile?.let { jsonify_ProfileIdentifier(profile, this, proxy.__service.registry) } } }
        jsonObjectNode.put("subjectCode", subjectCode)
        feed?.let { jsonObjectNode.put("feed", it) }
        enabled?.let { jsonObjectNode.put("enabled", it) }
    }
}
