/*
 * Implements the FullTextSearch client interface by turning each call into a remote call on an
 * ApiService. Each method builds a JSON object payload from its arguments and passes it to
 * makeCallNotNull. It also passes the service name "FullTextSearch", the method name and a parser
 * lambda, and returns the parsed result. Construction registers a version identifier for the
 * service before any call can be made. The entities and searchAreas methods send an empty object.
 */
package circlet.client.api.impl

import circlet.client.api.FullTextSearch
import circlet.platform.client.ApiService
import runtime.json.jsonObjectNode

/**
 * Gives callers a FullTextSearch bound to this service; each call builds a new proxy, so the
 * version registration in init runs again every time.
 */
fun ApiService.fullTextSearch(): FullTextSearch
 = FullTextSearchProxy(this)

internal class FullTextSearchProxy(val __service: circlet.platform.client.ApiService) : circlet.client.api.FullTextSearch {
    init {
        // Runs once per proxy instance and before any method below can use the service.
        __service.registerVersion("FullTextSearch", "b82e827ac2117393fe31e8172fc2613324cdf1be")
    }
    override suspend fun entities(): kotlin.collections.List<circlet.client.api.EntityType> {
        val _payload1 = jsonObjectNode {}
        // The lambda turns the response JSON, together with its call context, into the typed list
        // that is returned.
        return __service.makeCallNotNull("FullTextSearch", "entities", _payload1, true) { json, context -> parse_List_EntityType(json, context) }
    }
    // profiles and searchProfiles send the same payload shape, batchInfo plus query, but differ in
    // the remote method name and in parsing the result as EntityHit or FTS_Profile batches.
    override suspend fun profiles(batchInfo: runtime.batch.BatchInfo, query: kotlin.String): runtime.batch.Batch<circlet.client.api.EntityHit> {
        val _payload1 =  jsonObjectNode {
            putValue("batchInfo") {
                value {
                    if (batchInfo != null) {
                        // The batch info is written into the value's builder through the service
                        // registry.
                        jsonify_BatchInfo(batchInfo, this, __service.registry)
                    }
                }
            }
            put("query", query)
        }
        return __service.makeCallNotNull("FullTextSearch", "profiles", _payload1, true) { json, context -> parse_Batch_EntityHit(json, context) }
    }
    override suspend fun search(batchInfo: runtime.batch.BatchInfo, query: kotlin.String, quick: kotlin.Boolean, allowEmptyQuery: kotlin.Boolean, keys: kotlin.collections.List<kotlin.String>, queryFilter: kotlin.collections.List<circlet.client.api.FTSQueryFilter>?): runtime.batch.Batch<circlet.client.api.EntityHit> {
        val _payload1 =  jsonObjectNode {
            putValue("batchInfo") {
                value {
                    if (batchInfo != null) {
                        jsonify_BatchInfo(batchInfo, this, __service.registry)
                    }
                }
            }
            put("query", query)
            put("quick", quick)
            put("allowEmptyQuery", allowEmptyQuery)
            // keys is always sent, so an empty list gives an empty array, while a null queryFilter
            // below leaves that field out entirely.
            putArray("keys") {
                for (_item1 in keys) {
                    push(_item1)
                }
            }
            if (queryFilter != null) {
                putArray("queryFilter") {
                    for (_item1 in queryFilter) {
                        pushValue {
                            value {
                                // Each filter becomes its own JSON value written by
                                // jsonify_FTSQueryFilter with the service registry.
                                jsonify_FTSQueryFilter(_item1, this, __service.registry)
                            }
                        }
                    }
                }
            }
        }
        return __service.makeCallNotNull("FullTextSearch", "search", _payload1, true) { json, context -> parse_Batch_EntityHit(json, context) }
    }
    override suspend fun searchAreas(): kotlin.collections.List<circlet.client.api.SearchAreaModel> {
        val _payload1 = jsonObjectNode {}
        return __service.makeCallNotNull("FullTextSearch", "searchAreas", _payload1, true) { json, context -> parse_List_SearchAreaModel(json, context) }
    }
    override suspend fun searchProfiles(batchInfo: runtime.batch.BatchInfo, query: kotlin.String): runtime.batch.Batch<circlet.client.api.FTS_Profile> {
        val _payload1 =  jsonObjectNode {
            putValue("batchInfo") {
                value {
                    if (batchInfo != null) {
                        jsonify_BatchInfo(batchInfo, this, __service.registry)
                    }
                }
            }
            put("query", query)
        }
        return __service.makeCallNotNull("FullTextSearch", "searchProfiles", _payload1, true) { json, context -> parse_Batch_FTS_Profile(json, context) }
    }
}
