/*
 * Exposes the CustomFieldsRecords API over an ApiService by turning each method call into a remote
 * call, named by the "CustomFieldsRecords" service and the method name. Each method builds a JSON
 * object from its arguments, and serializes nested types through jsonify helpers that use the
 * service's registry. The two reading methods parse the reply into a Ref or a Batch of Refs. The
 * proxy keeps no state beyond the service, and registers its version with that service at
 * construction, before any call can be made.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CustomFieldInputValue
import circlet.client.api.fields.CustomFieldsRecord
import circlet.client.api.fields.CustomFieldsRecords
import circlet.platform.api.Ref
import circlet.platform.api.customFields.ExtendedTypeScope
import circlet.platform.client.ApiService
import runtime.batch.Batch
import runtime.batch.BatchInfo
import runtime.json.jsonObjectNode

/**
 * Each call builds a new proxy, so the init block's version registration runs again every time.
 */
fun ApiService.customFieldsRecords(): CustomFieldsRecords = CustomFieldsRecordsProxy(this)

internal class CustomFieldsRecordsProxy(val __service: ApiService) : CustomFieldsRecords {
    override suspend fun customFieldRecord(
        typeKey: String,
        entityId: String,
        scope: ExtendedTypeScope
    ): Ref<CustomFieldsRecord> {
        // The JSON keys match the parameter names, and the non-null reply is parsed into a single
        // record reference.
        return __service.makeCallNotNull("CustomFieldsRecords", "customFieldRecord", jsonObjectNode {
            put("typeKey", typeKey)
            put("entityId", entityId)
            putValue("scope") {
                value {
                    if (scope != null) jsonify_ExtendedTypeScope(
                        scope,
                        this,
                        __service.registry
                    )
                }
            }
        }, true) { json, context -> parse_Ref_CustomFieldsRecord(json, context) }
    }

    override suspend fun customFieldsRecords(
        batchInfo: BatchInfo,
        typeKey: String,
        extendedEntityIds: List<String>?,
        scope: ExtendedTypeScope
    ): Batch<Ref<CustomFieldsRecord>> {
        // The batchInfo object goes with the request so the server can page the results, and the
        // reply is parsed as a Batch of record references.
        return __service.makeCallNotNull("CustomFieldsRecords", "customFieldsRecords", jsonObjectNode {
            putValue("batchInfo") {
                value {
                    if (batchInfo != null) jsonify_BatchInfo(
                        batchInfo,
                        this,
                        __service.registry
                    )
                }
            }
            put("typeKey", typeKey)
            // A null list leaves the key out entirely, while an empty list sends an empty array,
            // so the request tells the two cases apart.
            if (extendedEntityIds != null) putArray(
                "extendedEntityIds",
                {
                    extendedEntityIds.forEach {
                        push(it)
                    }
                })
            putValue("scope") {
                value {
                    if (scope != null) jsonify_ExtendedTypeScope(
                        scope,
                        this,
                        __service.registry
                    )
                }
            }
        }, true) { json, context -> parse_Batch_Ref_CustomFieldsRecord(json, context) }
    }

    override suspend fun updateCustomFieldValues(
        entityId: String,
        typeKey: String,
        values: List<CustomFieldInputValue>,
        scope: ExtendedTypeScope
    ) {
        // No reply is parsed, so the call returns once makeCall completes.
        __service.makeCall("CustomFieldsRecords", "updateCustomFieldValues", jsonObjectNode {
            put("entityId", entityId)
            put("typeKey", typeKey)
            // Values are sent in list order, and each becomes its own nested object in the array.
            putArray("values") {
                values.forEach {
                    pushValue {
                        value {
                            jsonify_CustomFieldInputValue(
                                it,
                                this,
                                __service.registry
                            )
                        }
                    }
                }
            }
            putValue("scope") {
                value {
                    if (scope != null) jsonify_ExtendedTypeScope(
                        scope,
                        this,
                        __service.registry
                    )
                }
            }
        }, true)
    }

    init {
        // This runs during construction, so the version is registered before any method on this
        // proxy can be called.
        __service.registerVersion("CustomFieldsRecords", "f84b609bdda07b7ecb923410e0c5b5a66e098d59")
    }
}
