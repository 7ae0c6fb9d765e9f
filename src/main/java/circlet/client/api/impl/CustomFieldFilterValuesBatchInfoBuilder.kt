/*
 * Writes the batchInfo of a CustomFieldFilterValuesPayload as a JSON value through
 * jsonify_BatchInfo and the payload proxy's service registry; when batchInfo is null the value
 * block writes nothing.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class CustomFieldFilterValuesBatchInfoBuilder : Function1<JsonValueBuilderContext, Unit> {
  private val payload: CustomFieldFilterValuesPayload

  public override fun invoke(it: JsonValueBuilderContext) {
    it.value {
      if (payload.batchInfo != null) {
        jsonify_BatchInfo(payload.batchInfo, this, payload.proxy.__service.registry)
      }
    }
  }

  public constructor(payload: CustomFieldFilterValuesPayload) {
    this.payload = payload
  }
}
