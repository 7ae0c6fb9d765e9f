/*
 * Builds the JSON object for a create-custom-field call from the constructor arguments. invoke
 * writes plain fields directly and hands each structured field to a private nested builder, which
 * holds this payload and serializes that field through a jsonify_ function with the proxy's
 * service registry. description, constraint, access and openEnumValuesModification are left out
 * when null, while the type, defaultValue and scope keys are always put.
 */
package circlet.client.api.impl

import circlet.client.api.fields.AccessType
import circlet.client.api.fields.CFConstraint
import circlet.client.api.fields.CFEnumValuesModification
import circlet.client.api.fields.CFInputValue
import circlet.client.api.fields.CFType
import circlet.platform.api.customFields.ExtendedTypeScope
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class CreateCustomFieldPayload(
    private val proxy: CustomFieldsServiceProxy,
    private val typeKey: String,
    private val name: String,
    private val description: String?,
    private val type: CFType?,
    private val constraint: CFConstraint?,
    private val required: Boolean,
    private val isPrivate: Boolean,
    private val access: AccessType?,
    private val defaultValue: CFInputValue?,
    private val openEnumValuesModification: CFEnumValuesModification?,
    private val scope: ExtendedTypeScope?
) : Function1<JsonBuilderContext, Unit> {
  public override fun invoke(it: JsonBuilderContext) {
    it.put("typeKey", typeKey)
    it.put("name", name)
    // A null description omits the key entirely rather than writing a null value.
    if (description != null) {
      it.put("description", description)
    }
    // type is nullable but its key is always put; TypeBuilder then writes nothing inside the value
    // block when it is null.
    it.putValue("type", TypeBuilder(this))
    if (constraint != null) {
      it.putValue("constraint", ConstraintBuilder(this))
    }
    it.put("required", required)
    // The isPrivate property is sent under the key private.
    it.put("private", isPrivate)
    if (access != null) {
      it.putValue("access", AccessBuilder(this))
    }
    // As with type, the defaultValue key is always put and its builder skips serialization when
    // the value is null.
    it.putValue("defaultValue", DefaultValueBuilder(this))
    if (openEnumValuesModification != null) {
      it.putValue("openEnumValuesModification", OpenEnumValuesModificationBuilder(this))
    }
    it.putValue("scope", ScopeBuilder(this))
  }

  /**
   * Each nested builder keeps a reference to the outer payload and reads its field only when the
   * JSON context invokes it, so what gets serialized is the payload's constructor values, which
   * are all val.
   */
  private class TypeBuilder : Function1<JsonValueBuilderContext, Unit> {
    private val payload: CreateCustomFieldPayload

    public override fun invoke(it: JsonValueBuilderContext) {
      it.value {
        if (payload.type != null) {
          jsonify_CFType(payload.type, this, payload.proxy.__service.registry)
        }
      }
    }

    public constructor(payload: CreateCustomFieldPayload) {
      this.payload = payload
    }
  }

  private class ConstraintBuilder : Function1<JsonValueBuilderContext, Unit> {
    private val payload: CreateCustomFieldPayload

    public override fun invoke(it: JsonValueBuilderContext) {
      it.value {
        if (payload.constraint != null) {
          // Obtains the registry through the file-private _service_registry helper, which returns
          // the same __service.registry the other builders read directly.
          jsonify_CFConstraint(payload.constraint, this, payload.proxy._service_registry())
        }
      }
    }

    public constructor(payload: CreateCustomFieldPayload) {
      this.payload = payload
    }
  }

  // Access is written directly into the value context, without an object wrapper.
  private class AccessBuilder : Function1<JsonValueBuilderContext, Unit> {
    private val payload: CreateCustomFieldPayload

    /**
     * Unlike the other builders, this one passes the raw valueBuilder to jsonify_AccessType, so
     * that function decides how the value is written.
     */
    public override fun invoke(valueBuilder: JsonValueBuilderContext) {
      if (payload.access != null) {
        jsonify_AccessType(payload.access, valueBuilder, payload.proxy.__service.registry)
      }
    }

    public constructor(payload: CreateCustomFieldPayload) {
      this.payload = payload
    }
  }

  private class DefaultValueBuilder : Function1<JsonValueBuilderContext, Unit> {
    private val payload: CreateCustomFieldPayload

    public override fun invoke(it: JsonValueBuilderContext) {
      it.value {
        if (payload.defaultValue != null) {
          jsonify_CFInputValue(payload.defaultValue, this, payload.proxy.__service.registry)
        }
      }
    }

    public constructor(payload: CreateCustomFieldPayload) {
      this.payload = payload
    }
  }

  private class OpenEnumValuesModificationBuilder : Function1<JsonValueBuilderContext, Unit> {
    private val payload: CreateCustomFieldPayload

    public override fun invoke(it: JsonValueBuilderContext) {
      it.value {
        if (payload.openEnumValuesModification != null) {
          jsonify_CFEnumValuesModification(payload.openEnumValuesModification, this, payload.proxy.__service.registry)
        }
      }
    }

    public constructor(payload: CreateCustomFieldPayload) {
      this.payload = payload
    }
  }

  private class ScopeBuilder : Function1<JsonValueBuilderContext, Unit> {
    private val payload: CreateCustomFieldPayload

    public override fun invoke(it: JsonValueBuilderContext) {
      it.value {
        if (payload.scope != null) {
          jsonify_ExtendedTypeScope(payload.scope, this, payload.proxy.__service.registry)
        }
      }
    }

    public constructor(payload: CreateCustomFieldPayload) {
      this.payload = payload
    }
  }
}

/**
 * Private to this file and used only by ConstraintBuilder to reach the proxy's service registry.
 */
private fun CustomFieldsServiceProxy._service_registry() = __service.registry
