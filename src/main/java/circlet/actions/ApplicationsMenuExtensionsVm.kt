/*
 * Keeps a map of application menu extensions in step with the server and caches it in client
 * persistence. On start it restores the cached list; if one is found it publishes it, marks the
 * model ready and waits five seconds. It then loads the full list from the server each time the
 * connection status becomes Connected, and whenever the durable updates flux invokes its callback.
 * Every load goes through storeMenuExtensions, which updates the property, caches the list and
 * sets ready. Menu actions are passed through to the server as they are.
 */
package circlet.actions

import circlet.client.api.impl.applicationsMC
import circlet.client.api.impl.jsonify_List_Pair_String_List_ApplicationMenuDetails
import circlet.client.api.impl.parse_List_Pair_String_List_ApplicationMenuDetails
import circlet.client.api.mc.ApplicationExecutionResult
import circlet.client.api.mc.ApplicationMenuDetails
import circlet.client.api.mc.MenuActionContext
import circlet.platform.api.CallContext
import circlet.platform.client.ConnectionStatus
import circlet.platform.client.KCircletClient
import circlet.platform.client.durableFlux
import circlet.platform.client.persistence
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.delay
import libraries.coroutines.extra.launch
import runtime.Ui
import runtime.async.backoff
import runtime.json.jsonValueText
import runtime.reactive.MutableProperty
import runtime.reactive.mutableProperty
import runtime.reactive.view

/**
 * The cache holds the raw list of pairs as JSON under this key, and the restore step and
 * storeMenuExtensions share it.
 */
private const val menuExtensionKey = "menuExtensions"

@Suppress("EXPERIMENTAL_API_USAGE")
class ApplicationsMenuExtensionsVm(
    override val lifetime: Lifetime,
    val client: KCircletClient
) : Lifetimed {

    private val context = CallContext(client.api)

    private val storage = client.persistence(
        "ApplicationsMenuExtensionsVm",
        ApplicationsMenuExtensionsVmPersistenceKey
    )

    /**
     * The key is the first element of each server pair; if two pairs share a key, toMap keeps the
     * later list.
     */
    var menuExtensions: MutableProperty<Map<String, List<ApplicationMenuDetails>>> = mutableProperty(emptyMap())

    /**
     * Set once extensions are available, either from the cache or from a server load.
     */
    private val ready: MutableProperty<Boolean> = mutableProperty(false)

    init {
        launch(lifetime, Ui) {
            // Restore cached extensions before loading them from the server
            val storedMenuExtensionsJson = storage.getJson(menuExtensionKey)
            val extensions = storedMenuExtensionsJson?.let {
                return@let parse_List_Pair_String_List_ApplicationMenuDetails(it, context).toMap()
            }

            extensions?.let {
                menuExtensions.value = extensions
                ready.value = true
            }
            // A cache hit delays the first server load by 5000 ms, so the restored list is shown
            // before any network call.
            if (ready.value) {
                delay(5000)
            }

            client.connectionStatus.view(lifetime) { lt, it ->
                when (it) {
                    is ConnectionStatus.Connected -> launch(lt, Ui) {
                        // The load retries with backoff and runs in the lifetime lt that comes
                        // with this Connected value.
                        val extensions = backoff { listAllMenuExtensions() }

                        storeMenuExtensions(extensions)
                    }
                    else -> {}
                }
            }

            durableFlux(lifetime, client, {
                client.api.applicationsMC().menuExtensionsUpdates(it)
            }, {
                val extensions = listAllMenuExtensions()
                storeMenuExtensions(extensions)
            })
        }
    }

    suspend fun executeMenuAction(
        applicationId: String,
        extensionName: String,
        details: MenuActionContext
    ): ApplicationExecutionResult {
        return client.api.applicationsMC().executeMenuAction(applicationId, extensionName, details)
    }

    private suspend fun listAllMenuExtensions(): List<Pair<String, List<ApplicationMenuDetails>>> {
        return client.api.applicationsMC().listAllMenuExtensions()
    }

    /**
     * The property is set first, then the same list is written as JSON for the next start, and
     * ready is set last.
     */
    private suspend fun storeMenuExtensions(extensions: List<Pair<String, List<ApplicationMenuDetails>>>) {
        menuExtensions.value = extensions.toMap()
        val json = jsonValueText { jsonify_List_Pair_String_List_ApplicationMenuDetails(extensions, this, client.api.registry) }
        storage.put(menuExtensionKey, json)
        ready.value = true
    }
}
