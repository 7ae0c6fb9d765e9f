/*
 * Implements the Languages API as a client proxy: each method packs its arguments into a JSON
 * object node and sends it through the ApiService under the service name "Languages" and its own
 * method name. Profile identifiers go through jsonify_ProfileIdentifier with the service registry.
 * Replies are read by the parse_ function passed to makeCallNotNull. The constructor registers a
 * version string for "Languages" before any call can be made.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import circlet.client.api.td.Languages
import circlet.platform.client.ApiService
import runtime.json.jsonObjectNode

internal class LanguagesProxy(val __service : ApiService) : Languages {
    init {
        // Runs on each construction, so the version is registered before any method of this
        // instance sends a call.
        __service.registerVersion("Languages", "d99f4a10337da3027fcc5e2c772abd82e2117fd3")
    }

    override suspend fun deleteSpokenLanguage(profile : ProfileIdentifier, language : String
    ) : Unit {
        val __callInfo = jsonObjectNode {
            putValue("profile") { value {
                if (profile != null) {
                    jsonify_ProfileIdentifier(profile, this, __service.registry)
                }
            }
            }
            put("language", language)
        }
        // Uses makeCall rather than makeCallNotNull because the method returns Unit and the reply
        // needs no parsing.
        __service.makeCall("Languages", "deleteSpokenLanguage", __callInfo, true)
    }


    override suspend fun languages() : List<circlet.platform.api.Ref<circlet.client.api.TD_Language>> {
        val __callInfo = jsonObjectNode {
        }
        // The call info stays an empty object because this method takes no arguments; the reply is
        // parsed into a list of language refs.
        return __service.makeCallNotNull("Languages", "languages", __callInfo, true) { json, ctx ->
            parse_List_Ref_TD_Language(json, ctx)
        }
    }


    override suspend fun querySpokenLanguages(profile : ProfileIdentifier
    ) : List<circlet.client.api.TD_ProfileLanguage> {
        val __callInfo = jsonObjectNode {
            putValue("profile") { value {
                if (profile != null) {
                    jsonify_ProfileIdentifier(profile, this, __service.registry)
                }
            }
            }
        }
        return __service.makeCallNotNull("Languages", "querySpokenLanguages", __callInfo, true) { json, ctx ->
            parse_List_TD_ProfileLanguage(json, ctx)
        }
    }


    override suspend fun updateSpokenLanguage(profile : ProfileIdentifier, language : String, firstName : String?, lastName : String?
    ) : circlet.client.api.TD_ProfileLanguage {
        val __callInfo = jsonObjectNode {
            putValue("profile") { value {
                if (profile != null) {
                    jsonify_ProfileIdentifier(profile, this, __service.registry)
                }
            }
            }
            put("language", language)
            // A null name is left out of the object entirely rather than sent as JSON null, so its
            // key is absent from the call.
            if (firstName != null) {
                put("firstName", firstName)
            }
            if (lastName != null) {
                put("lastName", lastName)
            }
        }
        return __service.makeCallNotNull("Languages", "updateSpokenLanguage", __callInfo, true) { json, ctx ->
            parse_TD_ProfileLanguage(json, ctx)
        }
    }


}
