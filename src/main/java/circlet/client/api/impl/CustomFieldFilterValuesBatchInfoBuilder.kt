package circlet.client.api.impl

import runtime.batch.BatchInfo
import runtime.json.JsonValueBuilderContext

/**
 * Writes the batchInfo of a CustomFieldFilterValuesPayload. If batchInfo is null, the value block
 * stays empty.
 */
internal class CustomFieldFilterValuesBatchInfoBuilder : Function1<JsonValueBuilderContext, Unit> {
  private val payload: CustomFieldFilterValuesPayload

  public override fun invoke(it: JsonValueBuilderContext) {
    it.value {
      val info: BatchInfo? = payload.batchInfo
      if (info != null) {
        jsonify_BatchInfo(info, this, payload.proxy.__service.registry)
      }
    }
  }

  public constructor(payload: CustomFieldFilterValuesPayload) {
    this.payload = payload
  }
}
