/*
 * Implements Hints by turning each method into a remote call on the wrapped ApiService, named by
 * the service "Hints" and the method's own name. Each method builds a JSON object from its
 * arguments and passes it to makeCall or makeCallNotNull. Where a value comes back, the JSON and
 * call context go to the parse function for the declared return type.
 */
package circlet.client.api.impl

import circlet.client.api.HintSetting
import circlet.client.api.Hints
import circlet.platform.api.CallContext
import circlet.platform.client.ApiService
import runtime.json.JsonElement
import runtime.json.JsonObject
import runtime.json.jsonObjectNode

internal class HintsProxy(
    val __service: ApiService
) : Hints {
    init {
        // Runs during construction, so each HintsProxy registers the Hints identifier string
        // before any call can go through it.
        __service.registerVersion("Hints", "e72e34295850b6a03326a6af0308447c65da7e27")
    }

    final override suspend fun hintSettings(): List<HintSetting> {
        val _payload: JsonObject = jsonObjectNode { }
        val _result = __service.makeCallNotNull("Hints", "hintSettings", _payload, true) { json: JsonElement, context: CallContext ->
            parse_List_HintSetting(json, context)
        }
        return _result
    }

    final override suspend fun myVisitedHints(): List<String> {
        val _payload: JsonObject = jsonObjectNode { }
        val _result = __service.makeCallNotNull("Hints", "myVisitedHints", _payload, true) { json: JsonElement, context: CallContext ->
            parse_List_String(json, context)
        }
        return _result
    }

    final override suspend fun resetVisitedHints(): Unit {
        val _payload: JsonObject = jsonObjectNode { }
        // No parser is given and the result is not read, so the method returns Unit.
        __service.makeCall("Hints", "resetVisitedHints", _payload, true)
    }

    final override suspend fun updateHintSettings(name: String, enabled: Boolean): HintSetting {
        // For example, name="x" with enabled=true sends {"name":"x","enabled":true}.
        val _payload: JsonObject = jsonObjectNode {
            put("name", name)
            put("enabled", enabled)
        }
        val _result = __service.makeCallNotNull("Hints", "updateHintSettings", _payload, true) { json: JsonElement, context: CallContext ->
            parse_HintSetting(json, context)
        }
        return _result
    }

    final override suspend fun visitHint(name: String): Unit {
        val _payload: JsonObject = jsonObjectNode { put("name", name) }
        __service.makeCall("Hints", "visitHint", _payload, true)
    }
}
