/*
 * Builds the JSON body for live review counts from an optional project and an optional list of
 * quick filters, serialized through the proxy's service registry.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectIdentifier
import circlet.code.api.ReviewListQuickFilter
import runtime.json.JsonBuilderContext

internal class ReviewCountsLivePayload(private val proxy : CodeReviewServiceProxy,
                                       private val project : ProjectIdentifier?,
                                       private val filters : kotlin.collections.List<ReviewListQuickFilter>?) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // A null project omits the "project" key entirely, unlike the non-live counts payload,
        // which always writes it.
        project?.let {
            jsonObjectNode.putValue("project") {
                value {
                    if (it !=null) {
                        it.jsonify_ProjectIdentifier(this, proxy.__service.registry)
                    }
                }
            }
        }
        // A null list omits the "filters" key, while an empty list still writes an empty array;
        // each filter is pushed as one element in list order.
        filters?.let {
            jsonObjectNode.putArray("filters") {
                it.forEach {
                    pushValue {
                        it.jsonify_ReviewListQuickFilter(this, proxy.__service.registry)
                    }
                }
            }
        }
    }
}
