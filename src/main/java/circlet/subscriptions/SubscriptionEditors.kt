/*
 * Builds the editor view model for a subscription filter by choosing a factory keyed by the
 * filter's runtime class.
 */
package circlet.subscriptions

import circlet.client.api.SubscriptionFilter
import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.Lifetime

class SubscriptionEditors(
    val client: KCircletClient,
    val editors: Collection<SubscriptionFilterVmProvider>
) {
    /**
     * If two providers share an apiType, the later one replaces the earlier.
     */
    private val editorByType = editors.associateBy { it.apiType }

    /**
     * Lookup uses the filter's exact class, so a subclass of a registered type finds no factory
     * and throws IllegalStateException.
     */
    fun editorForFilter(lifetime: Lifetime, filter: SubscriptionFilter): SubscriptionFilterVm =
        editorByType[filter::class]?.factory?.invoke(lifetime, client, filter)
            ?: error("editorsBySubjectCode not found for type ${filter::class.simpleName}")
}
