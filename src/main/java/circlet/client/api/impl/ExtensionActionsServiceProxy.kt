/*
 * Exposes ExtensionActionsService as remote calls through the given ApiService. Each method packs
 * its arguments into a JSON object, then passes it to makeCallNotNull with the service name and
 * the method's call name. A lambda then parses the reply into the declared return type. The proxy
 * registers a version string for the service when it is built, so this has happened before any
 * call. The only state the methods share is the ApiService and its registry, which serializes
 * nested objects.
 */
package circlet.client.api.impl

import circlet.client.api.ExtensionActionDefinition
import circlet.client.api.ExtensionActionRequest
import circlet.client.api.ExtensionActionResult
import circlet.client.api.ExtensionActionsService
import circlet.client.api.ProjectKey
import circlet.platform.client.ApiService
import runtime.json.jsonObjectNode

/**
 * The class is private, so callers get an instance only through the extensionActionsService
 * extension below.
 */
private class ExtensionActionsServiceProxy(val __service: ApiService) : ExtensionActionsService {
  init {
    __service.registerVersion("ExtensionActionsService", "ba30c469712607eebb04b07f92d704e9051198f8")
  }

  override suspend fun getAvailableBranchActions(project: ProjectKey, repository: String, branch: String): List<ExtensionActionDefinition> {
    val __callName: String = "getAvailableBranchActions"
    // The project is written as a nested JSON value using the service registry, while repository
    // and branch are put as plain string fields.
    val __arguments = jsonObjectNode {
      putValue("project") {
        value {
          if (project != null) {
          jsonify_ProjectKey(project, this, __service.registry)
        }
        }
      }
      put("repository", repository)
      put("branch", branch)
    }

    // The lambda receives the reply JSON and its context and turns them into the list of action
    // definitions.
    return __service.makeCallNotNull("ExtensionActionsService", __callName, __arguments, true) { it, context ->
      parse_List_ExtensionActionDefinition(it, context)
    }
  }

  override suspend fun getReviewCustomActions(project: ProjectKey, reviewId: String): List<ExtensionActionDefinition> {
    val __callName: String = "getReviewCustomActions"
    val __arguments = jsonObjectNode {
      putValue("project") {
        value {
          if (project != null) {
          jsonify_ProjectKey(project, this, __service.registry)
        }
        }
      }
      put("reviewId", reviewId)
    }

    return __service.makeCallNotNull("ExtensionActionsService", __callName, __arguments, true) { it, context ->
      parse_List_ExtensionActionDefinition(it, context)
    }
  }

  /**
   * Both arguments are nested objects here, each written with its own jsonify function, and the
   * reply is parsed as a single ExtensionActionResult.
   */
  override suspend fun runAction(project: ProjectKey, action: ExtensionActionRequest): ExtensionActionResult {
    val __callName: String = "runAction"
    val __arguments = jsonObjectNode {
      putValue("project") {
        value {
          if (project != null) {
          jsonify_ProjectKey(project, this, __service.registry)
        }
        }
      }
      putValue("action") {
        value {
          if (action != null) {
          jsonify_ExtensionActionRequest(action, this, __service.registry)
        }
        }
      }
    }

    return __service.makeCallNotNull("ExtensionActionsService", __callName, __arguments, true) { it, context ->
      parse_ExtensionActionResult(it, context)
    }
  }
}

/**
 * Every call builds a new proxy, so registerVersion runs once for each instance created.
 */
fun ApiService.extensionActionsService(): ExtensionActionsService = ExtensionActionsServiceProxy(this)
