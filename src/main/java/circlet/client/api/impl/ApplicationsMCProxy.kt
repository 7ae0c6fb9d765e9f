/*
 * Client proxy that implements ApplicationsMC by turning each call's arguments into a JSON object
 * and sending it through the wrapped ApiService. Request methods suspend on makeCallNotNull and
 * decode the reply with the matching parse_ function. The update stream instead builds a flux id
 * and opens a channel bound to the caller's lifetime, and only then sends the subscription call.
 * The init block registers the interface name with the service when the proxy is built, so it runs
 * before any method here.
 */
package circlet.client.api.impl

import circlet.client.api.mc.Action
import circlet.client.api.mc.ApplicationExecutionResult
import circlet.client.api.mc.ApplicationMenuDetails
import circlet.client.api.mc.ApplicationsMC
import circlet.client.api.mc.CommandDetail
import circlet.client.api.mc.MenuActionContext
import circlet.platform.api.FluxId
import circlet.platform.api.PacketMeta
import circlet.platform.client.ApiService
import circlet.platform.api.CallContext
import circlet.platform.client.ParseResult
import circlet.platform.client.channel
import kotlinx.coroutines.channels.ReceiveChannel
import libraries.coroutines.extra.LifetimeSource
import runtime.json.jsonObjectNode

internal class ApplicationsMCProxy(val __service: ApiService) : ApplicationsMC {
  init {
    __service.registerVersion("ApplicationsMC", 
        "644465eeb104574c2c2d5d4c5986bae7de41b819")
  }

  override suspend fun executeAction(action: Action): ApplicationExecutionResult {
    val __data = jsonObjectNode {
      putValue("action") {
          value {
              if(action != null) jsonify_Action(action, this, 
                  __service.registry) } }
    }
    // The reply is decoded with the registry-aware parser for ApplicationExecutionResult, the same
    // one executeMenuAction uses.
    return __service.makeCallNotNull("ApplicationsMC", "executeAction", __data, true) 
        { d, ctx -> parse_ApplicationExecutionResult(d, ctx) }
  }

  override suspend fun executeMenuAction(
    applicationId: String,
    extensionName: String,
    details: MenuActionContext): ApplicationExecutionResult {
    val __data = jsonObjectNode {
      put("applicationId", applicationId)
      put("extensionName", extensionName)
      putValue("details") {
          value {
              if(details != null) jsonify_MenuActionContext(details, this, 
                  __service.registry) } }
    }
    return __service.makeCallNotNull("ApplicationsMC", "executeMenuAction", __data, true) 
        { d, ctx -> parse_ApplicationExecutionResult(d, ctx) }
  }

  override suspend fun listAllMenuExtensions(): List<Pair<String, List<ApplicationMenuDetails>>> {
    // The call takes no arguments, so an empty JSON object is sent.
    val __data = jsonObjectNode {
      
    }
    return __service.makeCallNotNull("ApplicationsMC", "listAllMenuExtensions", __data, true) 
        { d, ctx -> parse_List_Pair_String_List_ApplicationMenuDetails(d, ctx) }
  }

  override suspend
      fun listCommands(application: String): List<CommandDetail> {
    val __data = jsonObjectNode {
      put("application", application)
    }
    return __service.makeCallNotNull("ApplicationsMC", "listCommands", __data, true) 
        { d, ctx -> parse_List_CommandDetail(d, ctx) }
  }

  override suspend fun menuExtensionsUpdates(lifetime: LifetimeSource): ReceiveChannel<Unit> {
    val __data = jsonObjectNode {
      
    }
    // The interface, method name and the service's next id make up the flux id, so each
    // subscription gets its own id.
    val __fluxId = FluxId<Unit>("ApplicationsMC::menuExtensionsUpdates/${__service.nextId()}")
    // The channel is opened before makeCall runs, so it is in place when the subscription request
    // goes out.
    val __channel = __fluxId.channel(__service, lifetime) {
      val ctx = CallContext(__service)
      // Each pushed payload is parsed as Unit, and the channel receives only Unit.
      parse_Unit(it.payload, ctx)
      ParseResult(Unit, ctx)
    }
    // The request goes to the flux route with the flux id in the packet meta, and its reply is not
    // parsed into a result here.
    __service.makeCall("flux/ApplicationsMC", "menuExtensionsUpdates", __data, false, PacketMeta(fluxId = __fluxId.fluxId))
    return __channel
  }
}
