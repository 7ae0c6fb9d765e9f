/*
 * Implements the Me interface by turning each call into a remote request through the wrapped
 * ApiService. Every method builds a JSON object from its arguments and passes it to makeCall with
 * the service name "Me" and the method name. Structured types are written by jsonify helpers that
 * take the service registry. Only info reads a reply, which makeCallNotNull parses with
 * parse_MeInfo. Construction registers a version hash for "Me", so that runs before any call.
 */
package circlet.client.api.impl

// proxy implementation
public class MeProxy(
    val __service: circlet.platform.client.ApiService
) : circlet.client.api.Me {
    override suspend fun addNavBarProject(project: circlet.client.api.ProjectIdentifier): kotlin.Unit {
        // The project is nested inside an extra value node under the "project" key, while
        // draftType and firstDayOfWeek are written directly under their keys.
        val _payload: runtime.json.JsonObject = runtime.json.jsonObjectNode {
            putValue("project") {
                value {
                    if (project != null) jsonify_ProjectIdentifier(project, this, __service.registry)
                }
            }

        }

        __service.makeCall("Me", "addNavBarProject", _payload, true)
    }

    override suspend fun info(): circlet.client.api.MeInfo {
        // The payload stays an empty object because the call takes no arguments.
        val _payload: runtime.json.JsonObject = runtime.json.jsonObjectNode {
        }

        // The lambda hands the reply JSON and its context to parse_MeInfo to build the returned
        // MeInfo.
        return __service.makeCallNotNull(
            "Me", "info", _payload, true
        ) { json, context -> parse_MeInfo(json, context) }
    }

    override suspend fun removeNavBarProject(project: circlet.client.api.ProjectIdentifier): kotlin.Unit {
        // Builds the same payload shape as addNavBarProject, so both calls encode the project
        // identically.
        val _payload: runtime.json.JsonObject = runtime.json.jsonObjectNode {
            putValue("project") {
                value {
                    if (project != null) jsonify_ProjectIdentifier(project, this, __service.registry)
                }
            }

        }

        __service.makeCall("Me", "removeNavBarProject", _payload, true)
    }

    override suspend fun setCalendarView(calendarView: kotlin.String?): kotlin.Unit {
        val _payload: runtime.json.JsonObject = runtime.json.jsonObjectNode {
            // A null calendarView leaves the key out, so the service receives an empty object
            // rather than an explicit null.
            calendarView?.let { put("calendarView", it) }
        }

        __service.makeCall("Me", "setCalendarView", _payload, true)
    }

    override suspend fun setDarkTheme(darkTheme: circlet.client.api.DarkTheme?): kotlin.Unit {
        val _payload: runtime.json.JsonObject = runtime.json.jsonObjectNode {
            // As with calendarView, a null darkTheme writes no key at all.
            if (darkTheme != null) {
                putValue("darkTheme") { jsonify_DarkTheme(darkTheme, this, __service.registry) }
            }
        }

        __service.makeCall("Me", "setDarkTheme", _payload, true)
    }

    override suspend fun setDraftType(draftType: circlet.client.api.DraftDocumentType): kotlin.Unit {
        val _payload: runtime.json.JsonObject = runtime.json.jsonObjectNode {
            putValue("draftType") {
                if (draftType != null) jsonify_DraftDocumentType(draftType, this, __service.registry)
            }

        }

        __service.makeCall("Me", "setDraftType", _payload, true)
    }

    override suspend fun setFirstDayOfWeek(firstDayOfWeek: circlet.platform.api.Weekday) {
        val _payload: runtime.json.JsonObject = runtime.json.jsonObjectNode {
            putValue("firstDayOfWeek") {
                if (firstDayOfWeek != null) jsonify_Weekday(firstDayOfWeek, this, __service.registry)
            }
        }

        __service.makeCall("Me", "setFirstDayOfWeek", _payload, true)
    }

    override suspend fun setOnboardingRequired(required: kotlin.Boolean) {
        val _payload: runtime.json.JsonObject = runtime.json.jsonObjectNode {
            // Booleans are written as plain values, with no registry-based serializer.
            put("required", required)
        }

        __service.makeCall("Me", "setOnboardingRequired", _payload, true)
    }

    override suspend fun setThemeName(themeName: kotlin.String?): kotlin.Unit {
        val _payload: runtime.json.JsonObject = runtime.json.jsonObjectNode {
            themeName?.let { put("themeName", it) }
        }

        __service.makeCall("Me", "setThemeName", _payload, true)
    }

    override suspend fun setTodoFilters(todoFilters: kotlin.Boolean) {
        val _payload: runtime.json.JsonObject = runtime.json.jsonObjectNode {
            put("todoFilters", todoFilters)
        }

        __service.makeCall("Me", "setTodoFilters", _payload, true)
    }

    override suspend fun toggleNavBarMenuItem(item: kotlin.String, enabled: kotlin.Boolean) {
        val _payload: runtime.json.JsonObject = runtime.json.jsonObjectNode {
            // Both keys are always present in the payload.
            put("item", item)
            put("enabled", enabled)
        }

        __service.makeCall("Me", "toggleNavBarMenuItem", _payload, true)
    }

    /**
     * Runs during construction after __service is assigned, so the version is registered before
     * any method of this proxy can be called.
     */
    init {
        // announces the API version hash this proxy was generated for
        __service.registerVersion("Me", "830bec0dd03acaaea6aed111525b22a7e0cfd8b9")
    }
}
