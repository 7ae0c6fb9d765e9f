/*
 * Builds list filters either from the route's query parameters or, when the route has
 * restore-filters, from JSON saved under the persistence key. It saves filters back as a flat JSON
 * object of their toMap entries. Implementations supply createFilters, which reads each value by
 * key.
 */
package circlet.common

import circlet.platform.client.KCircletClient

import runtime.json.asObject
import runtime.json.getString
import runtime.json.jsonObjectNode
import runtime.json.map
import runtime.persistence.Persistence
import runtime.routing.AsyncRouter

interface ListFiltersProvider<TFilters : ListFilters, TKey : ListFiltersPersistenceKey> {
    val persistence: Persistence
    val client: KCircletClient

    suspend fun fromQueryParametersOrPersistence(router: AsyncRouter.Builder, persistenceKey: TKey, filters: TFilters): TFilters =
        if (router.hasParameter("restore-filters")) {
            // Without saved JSON for this key, the passed-in filters are returned unchanged.
            persistence.getJson(persistenceKey.toString())?.asObject()?.let { json ->
                createFilters(client) { key ->
                    json.getString(key)
                }
            } ?: filters
        }
        else {
            createFilters(client) { router.getParameterValue(it) }
        }

    suspend fun persist(persistenceKey: TKey, filters: TFilters) =
        persistence.putJson(persistenceKey.toString(), jsonObjectNode {
            filters.toMap().forEach { (key, value) -> put(key, value) }
        })

    suspend fun createFilters(client: KCircletClient, getValue: suspend (String) -> String?): TFilters
}
