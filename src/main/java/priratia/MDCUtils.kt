/*
 * Copies one MDC entry into the JSON under the key's id, skipping keys absent from the map.
 */
package priratia

import libraries.priratia.MDCKey
import runtime.json.JsonBuilderContext

public fun JsonBuilderContext.extractFieldFromMap(mdcMap: Map<String, String>, mdcKey: MDCKey) {
    val mdcValue = mdcMap[mdcKey.id] ?: return

    this.put(mdcKey.id, mdcValue)
}
