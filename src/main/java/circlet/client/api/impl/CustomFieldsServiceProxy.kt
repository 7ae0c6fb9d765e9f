/*
 * Turns each CustomFieldsService method into a remote request. The arguments are packed into a
 * JSON object whose keys follow the parameter names, then handed to the shared ApiService along
 * with the service name and the method name. Methods that return a value use makeCallNotNull with
 * a lambda that parses the reply JSON into the declared type, while methods returning Unit use
 * makeCall and read no result. Object arguments are written by jsonify_ helpers that take
 * __service.registry, so every payload depends on the same ApiService the proxy was built with.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CustomFieldsService
import circlet.platform.api.Ref
import circlet.platform.client.ApiService
import runtime.batch.Batch
import runtime.batch.BatchInfo
import runtime.json.jsonObjectNode

/**
 * Holds no state besides __service. Each method builds a fresh payload per call and caches
 * nothing, so one proxy can serve concurrent calls as far as its own code goes.
 */
internal class CustomFieldsServiceProxy(val __service : ApiService) : CustomFieldsService {

  init {
    // Runs once, in the constructor, before any method can be called. It links the
    // "CustomFieldsService" name with a version identifier, and every makeCall below passes that
    // same name literal, so the two must stay identical.
    __service.registerVersion("CustomFieldsService", "fe2bdfe38b015486d4f078087244bf3e0331f005")
  }

  // addOpenEnumValues(typeKey: kotlin.String, customFieldId: kotlin.String, valuesToAdd: kotlin.collections.List<circlet.client.api.fields.EnumValueData>, scope: circlet.platform.api.customFields.ExtendedTypeScope): kotlin.collections.List<circlet.client.api.fields.EnumValueData>

  override suspend fun addOpenEnumValues(typeKey: kotlin.String, customFieldId: kotlin.String, valuesToAdd: kotlin.collections.List<circlet.client.api.fields.EnumValueData>, scope: circlet.platform.api.customFields.ExtendedTypeScope) : List<circlet.client.api.fields.EnumValueData> {
    // The request carries the field identity (typeKey, customFieldId), the new values and the
    // scope, under the exact key names the remote side reads.
    val _payload_2748515 = jsonObjectNode {
      put("typeKey", typeKey)
      put("customFieldId", customFieldId)
      // Each EnumValueData becomes one array element, in list order. An empty list still produces
      // the "valuesToAdd" key with an empty array.
      putArray("valuesToAdd") {
        for (element in valuesToAdd) {
          pushValue {
            value {
              jsonify_EnumValueData(element, this, __service.registry)
            }
          }
        }
      }
      putValue("scope") {
        value {
          // scope is declared non-null, so this let block runs on every call and the scope is
          // always serialized. The same pattern repeats for scope in every method below.
          scope?.let {
            jsonify_ExtendedTypeScope(it, this, __service.registry)
          }
        }
      }

    }

    // The reply is parsed as a list of EnumValueData through the context supplied by the service.
    // makeCallNotNull is used, so the caller always gets a non-null list type.
    return __service.makeCallNotNull("CustomFieldsService", "addOpenEnumValues", _payload_2748515, true) { json, context ->
      parse_List_EnumValueData(json, context)
    }
  }

  // archiveCustomField(typeKey: kotlin.String, id: kotlin.String, scope: circlet.platform.api.customFields.ExtendedTypeScope): kotlin.Unit

  override suspend fun archiveCustomField(typeKey: kotlin.String, id: kotlin.String, scope: circlet.platform.api.customFields.ExtendedTypeScope) {
    val _payload_2748530 = jsonObjectNode {
      put("typeKey", typeKey)
      put("id", id)
      putValue("scope") {
        value {
          scope?.let {
            jsonify_ExtendedTypeScope(it, this, __service.registry)
          }
        }
      }
    }

    // archiveCustomField, removeCustomField and restoreCustomField send payloads of the same shape
    // (typeKey, id, scope). Only the method name string tells the three operations apart.
    __service.makeCall("CustomFieldsService", "archiveCustomField", _payload_2748530, true)
  }

  // createCustomField(typeKey: kotlin.String, name: kotlin.String, description: kotlin.String?, type: circlet.client.api.fields.CFType, constraint: circlet.client.api.fields.CFConstraint?, required: kotlin.Boolean, flag: kotlin.Boolean, access: circlet.client.api.fields.AccessType?, defaultValue: circlet.client.api.fields.CFInputValue, openEnumValuesModification: circlet.client.api.fields.CFEnumValuesModification?, scope: circlet.platform.api.customFields.ExtendedTypeScope): circlet.platform.api.Ref<circlet.client.api.fields.CustomField>

  override suspend fun createCustomField(typeKey: kotlin.String, name: kotlin.String, description: kotlin.String?, type: circlet.client.api.fields.CFType, constraint: circlet.client.api.fields.CFConstraint?, required: kotlin.Boolean, flag: kotlin.Boolean, access: circlet.client.api.fields.AccessType?, defaultValue: circlet.client.api.fields.CFInputValue, openEnumValuesModification: circlet.client.api.fields.CFEnumValuesModification?, scope: circlet.platform.api.customFields.ExtendedTypeScope) : Ref<circlet.client.api.fields.CustomField> {
    // Nullable arguments such as description, constraint, access and openEnumValuesModification
    // still get their keys added. Only the jsonify step inside them is skipped when the argument
    // is null.
    val _payload_2748547 = jsonObjectNode {
      put("typeKey", typeKey)
      put("name", name)
      put("description", description)
      putValue("type") {
        value {
          // type is non-null and is always serialized, unlike constraint just below.
          jsonify_CFType(type, this, __service.registry)
        }
      }
      putValue("constraint") {
        value {
          constraint?.let {
            jsonify_CFConstraint(it, this, __service.registry)
          }
        }
      }
      put("required", required)
      // The flag parameter travels under the key "private", not "flag". Renaming either the key or
      // the parameter's meaning breaks the mapping with the remote method.
      put("private", flag)
      // access is written straight into the putValue block, without the inner value wrapper the
      // other object fields use. When access is null, nothing is written inside that block.
      putValue("access") {
        access?.let {
          jsonify_AccessType(it, this, __service.registry)
        }
      }
      putValue("defaultValue") {
        value {
          // defaultValue is required here and always serialized. In updateCustomField the same key
          // is optional.
          jsonify_CFInputValue(defaultValue, this, __service.registry)
        }
      }
      putValue("openEnumValuesModification") {
        value {
          openEnumValuesModification?.let {
            jsonify_CFEnumValuesModification(it, this, __service.registry)
          }
        }
      }
      putValue("scope") {
        value {
          scope?.let {
            jsonify_ExtendedTypeScope(it, this, __service.registry)
          }
        }
      }
    }

    // The reply is parsed into a Ref to the newly created CustomField. Callers get a reference
    // rather than the full field object.
    return __service.makeCallNotNull("CustomFieldsService", "createCustomField", _payload_2748547, true) { json, context ->
      parse_Ref_CustomField(json, context)
    }
  }

  // customFieldFilterValues(batchInfo: runtime.batch.BatchInfo, typeKey: kotlin.String, id: kotlin.String, scope: circlet.platform.api.customFields.ExtendedTypeScope, calculateTotal: kotlin.Boolean): runtime.batch.Batch<circlet.client.api.fields.CFValue>

  override suspend fun customFieldFilterValues(batchInfo: BatchInfo, typeKey: kotlin.String, id: kotlin.String, scope: circlet.platform.api.customFields.ExtendedTypeScope, calculateTotal: kotlin.Boolean) : Batch<circlet.client.api.fields.CFValue> {
    val _payload_2748580 = jsonObjectNode {
      // batchInfo is serialized through its own helper and carries the paging request for the
      // returned Batch.
      putValue("batchInfo") {
        value {
          jsonify_BatchInfo(batchInfo, this, __service.registry)
        }
      }
      put("typeKey", typeKey)
      put("id", id)
      putValue("scope") {
        value {
          scope?.let {
            jsonify_ExtendedTypeScope(it, this, __service.registry)
          }
        }
      }
      // calculateTotal is sent as a plain boolean. Whether the returned Batch includes a total
      // follows from what the remote side does with it.
      put("calculateTotal", calculateTotal)
    }

    // The reply is parsed as a Batch of CFValue. The batch shape matches the batchInfo sent above.
    return __service.makeCallNotNull("CustomFieldsService", "customFieldFilterValues", _payload_2748580, true) { json, context ->
      parse_Batch_CFValue(json, context)
    }
  }

  // customFields(typeKey: kotlin.String, withArchived: kotlin.Boolean, scope: circlet.platform.api.customFields.ExtendedTypeScope): kotlin.collections.List<circlet.platform.api.Ref<circlet.client.api.fields.CustomField>>

  override suspend fun customFields(typeKey: kotlin.String, withArchived: kotlin.Boolean, scope: circlet.platform.api.customFields.ExtendedTypeScope) : List<circlet.platform.api.Ref<circlet.client.api.fields.CustomField>> {
    val _payload_2748611 = jsonObjectNode {
      put("typeKey", typeKey)
      // withArchived is passed through unchanged, so false and true are both sent explicitly
      // rather than the key being left out.
      put("withArchived", withArchived)
      putValue("scope") {
        value {
          scope?.let {
            jsonify_ExtendedTypeScope(it, this, __service.registry)
          }
        }
      }
    }

    // The result is a list of Refs, not resolved fields. Callers resolve them separately if they
    // need field contents.
    return __service.makeCallNotNull("CustomFieldsService", "customFields", _payload_2748611, true) { json, context ->
      parse_List_Ref_CustomField(json, context)
    }
  }

  // enumValuesAuthors(batchInfo: runtime.batch.BatchInfo, typeKey: kotlin.String, customFieldId: kotlin.String, scope: circlet.platform.api.customFields.ExtendedTypeScope, query: kotlin.String?): runtime.batch.Batch<circlet.platform.api.Ref<circlet.client.api.TD_MemberProfile>>

  override suspend fun enumValuesAuthors(batchInfo: BatchInfo, typeKey: kotlin.String, customFieldId: kotlin.String, scope: circlet.platform.api.customFields.ExtendedTypeScope, query: kotlin.String?) : Batch<circlet.platform.api.Ref<circlet.client.api.TD_MemberProfile>> {
    val _payload_2748643 = jsonObjectNode {
      putValue("batchInfo") {
        value {
          jsonify_BatchInfo(batchInfo, this, __service.registry)
        }
      }
      put("typeKey", typeKey)
      put("customFieldId", customFieldId)
      putValue("scope") {
        value {
          scope?.let {
            jsonify_ExtendedTypeScope(it, this, __service.registry)
          }
        }
      }
      // query is nullable and is passed as is, together with the required paging, field and scope
      // keys.
      put("query", query)
    }

    // The reply is parsed as a Batch of Refs to member profiles.
    return __service.makeCallNotNull("CustomFieldsService", "enumValuesAuthors", _payload_2748643, true) { json, context ->
      parse_Batch_Ref_TD_MemberProfile(json, context)
    }
  }

  // extendedTypes(scope: circlet.platform.api.customFields.ExtendedTypeScopeType): kotlin.collections.List<circlet.platform.api.customFields.ExtendedType>

  override suspend fun extendedTypes(scope: circlet.platform.api.customFields.ExtendedTypeScopeType) : List<circlet.platform.api.customFields.ExtendedType> {
    val _payload_2748678 = jsonObjectNode {
      putValue("scope") {
        // This scope is an ExtendedTypeScopeType, not an ExtendedTypeScope. It is non-null and is
        // serialized directly without a value wrapper or null check.
        jsonify_ExtendedTypeScopeType(scope, this, __service.registry)
      }
    }

    // The reply becomes a list of ExtendedType values for the given scope type.
    return __service.makeCallNotNull("CustomFieldsService", "extendedTypes", _payload_2748678, true) { json, context ->
      parse_List_ExtendedType(json, context)
    }
  }

  // openEnumValues(batchInfo: runtime.batch.BatchInfo, typeKey: kotlin.String, customFieldId: kotlin.String, query: kotlin.String?, ordering: circlet.client.api.fields.EnumValueOrdering, countRecords: kotlin.Boolean?, addedByProfileId: kotlin.String?, scope: circlet.platform.api.customFields.ExtendedTypeScope): runtime.batch.Batch<circlet.client.api.fields.EnumValueData>

  override suspend fun openEnumValues(batchInfo: BatchInfo, typeKey: kotlin.String, customFieldId: kotlin.String, query: kotlin.String?, ordering: circlet.client.api.fields.EnumValueOrdering, countRecords: kotlin.Boolean?, addedByProfileId: kotlin.String?, scope: circlet.platform.api.customFields.ExtendedTypeScope) : Batch<circlet.client.api.fields.EnumValueData> {
    val _payload_2748713 = jsonObjectNode {
      putValue("batchInfo") {
        value {
          jsonify_BatchInfo(batchInfo, this, __service.registry)
        }
      }
      put("typeKey", typeKey)
      put("customFieldId", customFieldId)
      put("query", query)
      putValue("ordering") {
        // ordering is non-null and is written directly into the putValue block, like scope in
        // extendedTypes.
        jsonify_EnumValueOrdering(ordering, this, __service.registry)
      }
      // countRecords and addedByProfileId are nullable and are put unconditionally, the same way
      // as query.
      put("countRecords", countRecords)
      put("addedByProfileId", addedByProfileId)
      putValue("scope") {
        value {
          scope?.let {
            jsonify_ExtendedTypeScope(it, this, __service.registry)
          }
        }
      }
    }

    // The reply is parsed as a Batch of EnumValueData, matching the item type that
    // addOpenEnumValues sends and returns.
    return __service.makeCallNotNull("CustomFieldsService", "openEnumValues", _payload_2748713, true) { json, context ->
      parse_Batch_EnumValueData(json, context)
    }
  }

  // removeCustomField(typeKey: kotlin.String, id: kotlin.String, scope: circlet.platform.api.customFields.ExtendedTypeScope): kotlin.Unit

  override suspend fun removeCustomField(typeKey: kotlin.String, id: kotlin.String, scope: circlet.platform.api.customFields.ExtendedTypeScope) {
    val _payload_2748745 = jsonObjectNode {
      put("typeKey", typeKey)
      put("id", id)
      putValue("scope") {
        value {
          scope?.let {
            jsonify_ExtendedTypeScope(it, this, __service.registry)
          }
        }
      }
    }

    // The payload matches archiveCustomField's, so only the method name decides what the remote
    // side does with the field.
    __service.makeCall("CustomFieldsService", "removeCustomField", _payload_2748745, true)
  }

  // reorderCustomFields(typeKey: kotlin.String, customFieldOrder: kotlin.collections.List<kotlin.String>, scope: circlet.platform.api.customFields.ExtendedTypeScope): kotlin.Unit

  override suspend fun reorderCustomFields(typeKey: kotlin.String, customFieldOrder: kotlin.collections.List<kotlin.String>, scope: circlet.platform.api.customFields.ExtendedTypeScope) {
    val _payload_2748762 = jsonObjectNode {
      put("typeKey", typeKey)
      // The ids are pushed as raw string values, in the given order. For example, ["b", "a"] is
      // sent as exactly that two-element array, so the list order is the order being requested.
      putArray("customFieldOrder") {
        for (element in customFieldOrder) {
          pushValue {
            value(element)
          }
        }
      }
      putValue("scope") {
        value {
          scope?.let {
            jsonify_ExtendedTypeScope(it, this, __service.registry)
          }
        }
      }
    }

    // makeCall is used because the method returns Unit. Nothing from the reply is parsed.
    __service.makeCall("CustomFieldsService", "reorderCustomFields", _payload_2748762, true)
  }

  // restoreCustomField(typeKey: kotlin.String, id: kotlin.String, scope: circlet.platform.api.customFields.ExtendedTypeScope): kotlin.Unit

  override suspend fun restoreCustomField(typeKey: kotlin.String, id: kotlin.String, scope: circlet.platform.api.customFields.ExtendedTypeScope) {
    val _payload_2748780 = jsonObjectNode {
      put("typeKey", typeKey)
      put("id", id)
      putValue("scope") {
        value {
          scope?.let {
            jsonify_ExtendedTypeScope(it, this, __service.registry)
          }
        }
      }
    }

    __service.makeCall("CustomFieldsService", "restoreCustomField", _payload_2748780, true)
  }

  // updateCustomField(typeKey: kotlin.String, id: kotlin.String, name: kotlin.String?, description: kotlin.String?, constraint: circlet.client.api.fields.CFConstraint?, required: kotlin.Boolean?, flag: kotlin.Boolean?, access: circlet.client.api.fields.AccessType?, defaultValue: circlet.client.api.fields.CFInputValue?, enumValues: kotlin.collections.List<circlet.client.api.fields.EnumValueData>?, openEnumValuesModification: circlet.client.api.fields.CFEnumValuesModification?, scope: circlet.platform.api.customFields.ExtendedTypeScope): kotlin.Unit

  override suspend fun updateCustomField(typeKey: kotlin.String, id: kotlin.String, name: kotlin.String?, description: kotlin.String?, constraint: circlet.client.api.fields.CFConstraint?, required: kotlin.Boolean?, flag: kotlin.Boolean?, access: circlet.client.api.fields.AccessType?, defaultValue: circlet.client.api.fields.CFInputValue?, enumValues: kotlin.collections.List<circlet.client.api.fields.EnumValueData>?, openEnumValuesModification: circlet.client.api.fields.CFEnumValuesModification?, scope: circlet.platform.api.customFields.ExtendedTypeScope) {
    // Every changeable attribute here is nullable, unlike in createCustomField. Scalar keys such
    // as name, required and "private" are added regardless of null, with the value passed through
    // put.
    val _payload_2748797 = jsonObjectNode {
      put("typeKey", typeKey)
      put("id", id)
      put("name", name)
      put("description", description)
      putValue("constraint") {
        value {
          constraint?.let {
            jsonify_CFConstraint(it, this, __service.registry)
          }
        }
      }
      put("required", required)
      // Same key mapping as in createCustomField: flag is sent under "private".
      put("private", flag)
      putValue("access") {
        access?.let {
          jsonify_AccessType(it, this, __service.registry)
        }
      }
      putValue("defaultValue") {
        value {
          // defaultValue is optional here. When it is null, the key is opened but nothing is
          // serialized into it.
          defaultValue?.let {
            jsonify_CFInputValue(it, this, __service.registry)
          }
        }
      }
      // This is the only key that is left out entirely when its argument is null. A null
      // enumValues sends no "enumValues" key, while an empty list sends an empty array, so callers
      // can tell "leave as is" apart from "set to none".
      if (enumValues != null) {
        putArray("enumValues") {
          for (element in enumValues) {
            pushValue {
              value {
                jsonify_EnumValueData(element, this, __service.registry)
              }
            }
          }
        }
      }
      putValue("openEnumValuesModification") {
        value {
          openEnumValuesModification?.let {
            jsonify_CFEnumValuesModification(it, this, __service.registry)
          }
        }
      }
      putValue("scope") {
        value {
          scope?.let {
            jsonify_ExtendedTypeScope(it, this, __service.registry)
          }
        }
      }
    }

    // The update is sent as one request. The method returns nothing and reads no response data.
    __service.makeCall("CustomFieldsService", "updateCustomField", _payload_2748797, true)
  }
}
