/*
 * Turns the arguments of an application update into one JSON object. invoke writes the id, then
 * writes each plain optional field only when it is non-null. For the three KOption fields it
 * always opens a value slot and serializes the option into it through the proxy's service
 * registry. Nothing is written until a JsonBuilderContext calls the object as a function, and the
 * proxy is held only to reach that registry.
 */
package circlet.client.api.impl

import circlet.platform.api.KOption
import runtime.json.JsonBuilderContext

// Builds the JSON body of an updateApp request; absent optional fields are left out.
internal class UpdateAppPayload(
    val proxy: ApplicationsProxy,
    private val id: String,
    private val name: String?,
    private val clientSecret: String?,
    private val clientCredentialsFlowEnabled: Boolean?,
    private val codeFlowEnabled: Boolean?,
    val codeFlowRedirectURIs: KOption<List<String>>?,
    private val implicitFlowEnabled: Boolean?,
    val implicitFlowRedirectURIs: KOption<List<String>>?,
    private val endpointUri: KOption<String?>?
) : Function1<JsonBuilderContext, Unit> {
        override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // The id is written unconditionally, so every body names the application it targets.
        jsonObjectNode.put("id", id)
        if (name != null) {
            jsonObjectNode.put("name", name)
        }
        if (clientSecret != null) {
            jsonObjectNode.put("clientSecret", clientSecret)
        }
        if (clientCredentialsFlowEnabled != null) {
            jsonObjectNode.put("clientCredentialsFlowEnabled", clientCredentialsFlowEnabled)
        }
        if (codeFlowEnabled != null) {
            jsonObjectNode.put("codeFlowEnabled", codeFlowEnabled)
        }
        // putValue runs for this key whatever the field holds, because the null check sits inside
        // the value block, unlike the plain fields above.
        jsonObjectNode.putValue("codeFlowRedirectURIs") { val jsonValueBuilderContext = this;
            jsonValueBuilderContext.value { val jsonBuilderContext = this;
                if (codeFlowRedirectURIs != null) {
                    jsonify_KOption_List_String(codeFlowRedirectURIs, jsonBuilderContext, proxy.__service.registry)
                }
            }
        }
        if (implicitFlowEnabled != null) {
            jsonObjectNode.put("implicitFlowEnabled", implicitFlowEnabled)
        }
        jsonObjectNode.putValue("implicitFlowRedirectURIs") { val jsonValueBuilderContext = this;
            jsonValueBuilderContext.value { val jsonBuilderContext = this;
                if (implicitFlowRedirectURIs != null) {
                    jsonify_KOption_List_String(implicitFlowRedirectURIs, jsonBuilderContext, proxy.__service.registry)
                }
            }
        }
        jsonObjectNode.putValue("endpointUri") { val jsonValueBuilderContext = this;
            jsonValueBuilderContext.value { val jsonBuilderContext = this;
                // endpointUri is a KOption of a nullable String, so an option that is present can
                // still carry null.
                if (endpointUri != null) {
                    jsonify_KOption_StringNullable(`endpointUri`, jsonBuilderContext, proxy.__service.registry)
                }
            }
        }
    }
}
