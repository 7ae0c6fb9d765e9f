/*
 * Serves as a callback that fills a JSON array builder, pushing one element per
 * AdditionalRepositoryInfo in list order.
 */
package circlet.client.api.impl

import circlet.client.api.AdditionalRepositoryInfo
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

class JsonifyAdditionalRepositoryInfoList(val list: kotlin.collections.List<AdditionalRepositoryInfo>, val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
  override fun invoke(array: JsonArrayBuilderContext) {
    for (it in list) {
      array.pushValue {
        value {
          // Here this is the value builder's receiver, and the registry is passed through
          // unchanged.
          jsonify_AdditionalRepositoryInfo(it, this, registry)
        }
      }
    }
  }
}
