/*
 * When invoked, fills a JSON array builder with one pushed element per AttachRepositoryCandidate,
 * keeping the list's order.
 */
package circlet.client.api.impl

import circlet.client.api.AttachRepositoryCandidate
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

class JsonifyAttachRepositoryCandidateList(val list: kotlin.collections.List<AttachRepositoryCandidate>, val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
  override fun invoke(array: JsonArrayBuilderContext) {
    // An empty list adds no elements to the array.
    for (it in list) {
      array.pushValue {
        value {
          jsonify_AttachRepositoryCandidate(it, this, registry)
        }
      }
    }
  }
}
