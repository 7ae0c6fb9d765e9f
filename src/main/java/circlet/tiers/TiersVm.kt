/*
 * Keeps the workspace's tier and feature limits as reactive properties. They are first seeded from
 * a copy cached in client persistence, then refreshed from the billing admin API. On start the
 * cache is read, a fetch is retried with backoff each time the connection reports Connected, and
 * another fetch runs on every featuresUpdated signal. All fetches go through update, which writes
 * the cache and then publishes a Loaded state that every derived property reads. Before the first
 * load, those properties fall back to zero usage and limits, Tier.UNKNOWN and false.
 */
package circlet.tiers

import circlet.client.api.Tier
import circlet.client.api.TierEntityUsage
import circlet.client.api.TierFeature
import circlet.client.api.TierFeatureLimits
import circlet.client.api.hasFeature
import circlet.client.api.impl.billingAdmin
import circlet.client.api.isUnlimited
import circlet.m2.ChatPlanLimitByTime
import circlet.platform.api.JodaDateTime
import circlet.platform.client.ConnectionStatus
import circlet.platform.client.KCircletClient
import circlet.platform.client.persistence
import kotlinx.coroutines.channels.ReceiveChannel
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.LifetimeSource
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.launch
import runtime.Ui
import runtime.async.backoff
import runtime.net.urlEncode
import runtime.persistence.Persistence
import runtime.reactive.LoadingValue
import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.await
import runtime.reactive.live
import runtime.reactive.mutableProperty
import runtime.reactive.property.map
import runtime.reactive.view

class TiersVm(override val lifetime: Lifetime, val client: KCircletClient) : Lifetimed {

    /**
     * The cached limits are kept under a single "features" key inside this persistence namespace.
     */
    private val storage = LimitsStorage(client.persistence("TiersVm", TiersVmPersistenceKey))
    /**
     * Only a successful cache read or update assigns this, and both set Loaded, so once loaded the
     * state never goes back to Loading.
     */
    private val state: MutableProperty<LoadingValue<TierFeatureLimits>> = mutableProperty(LoadingValue.Loading)
    private val chatPlanLimitByTime = ChatPlanLimitByTime(lifetime, client)

    val applicationsUsage: Property<TierEntityUsage> = map(state) { loadingValue -> (loadingValue as? LoadingValue.Loaded)?.value?.applications ?: TierEntityUsage(0, 0) }
    val searchHistoryLimit: Property<Int> = map(state) { loadingValue -> (loadingValue as? LoadingValue.Loaded)?.value?.searchHistoryLimit ?: 0 }
    val searchHistoryTimeLimit: Property<JodaDateTime?> = chatPlanLimitByTime.limit
    val tier: Property<Tier> = map(state) { loadingValue -> (loadingValue as? LoadingValue.Loaded)?.value?.tier ?: Tier.UNKNOWN }
    /**
     * Turns true on the first Loaded value, whether it came from the cache or from the network.
     */
    var ready: Property<Boolean> = map(state) { it is LoadingValue.Loaded }

    init {
        launch(lifetime, Ui) {
            // Publishing the cached limits before any network call gives the properties the last
            // known values even while offline.
            storage.read()?.let { state.value = LoadingValue.Loaded(it) }

            // Refetch the limits every time the connection is established
            client.connectionStatus.view(lifetime) { lt, status ->
                if (status is ConnectionStatus.Connected) {
                    // Launched under lt, the lifetime the view hands to this status value, rather
                    // than under the view model's own lifetime.
                    launch(lt, Ui) {
                        backoff {
                            update()
                        }
                    }
                }
            }

            val featuresUpdated: suspend (LifetimeSource) -> ReceiveChannel<Unit> = {
                client.api.billingAdmin().featuresUpdated(it)
            }
            // Each Unit signal carries no data and only triggers a full refetch; the loop keeps
            // running until the channel closes.
            for (signal in featuresUpdated(lifetime.nested())) {
                update()
            }
        }
    }

    /**
     * With domain and feature both null, the link carries only oldPlan, taken from the current
     * tier. A feature adds newPlan from the feature's own tier plus the feature name, and every
     * value is URL-encoded.
     */
    fun getLearnMoreLink(domain: String?, feature: TierFeature? = null): String {
        return buildString {
            append("https://vendor.example/space/buy")
            append("?oldPlan=${tier.value.tierName.urlEncode()}")
            domain?.let {
                append("&domain=${domain.urlEncode()}")
            }
            feature?.let {
                append("&newPlan=${feature.tier.tierName.urlEncode()}")
                append("&feature=${feature.name.urlEncode()}")
            }
        }
    }

    fun canAddNewApplications(): Boolean {
        val applicationsLive = applicationsUsage.live
        // For usage 3 and limit 5 this returns true; at usage 5 and limit 5 it returns false
        // unless the usage is unlimited.
        return applicationsLive.isUnlimited || applicationsLive.usage < applicationsLive.limit
    }

    fun hasFeatureLive(feature: TierFeature): Boolean {
        return tier.live.hasFeature(feature)
    }

    suspend fun awaitFirstLoad(lifetime: Lifetime) {
        // Waits up to 120000 ms for the state to leave Loading; the selector returns null while
        // loading, which keeps await waiting.
        state.await(lifetime, 120000L, null) { if (it != LoadingValue.Loading) it else null }
    }

    suspend fun forceSync() {
        update()
    }

    /**
     * The cache is written before the state is published, so a later start sees the same limits
     * that were last shown.
     */
    suspend fun update() {
        val billingAdmin = client.api.billingAdmin()
        val features = billingAdmin.features()

        storage.write(features)
        state.value = LoadingValue.Loaded(features)
    }

    private class LimitsStorage(val storage: Persistence) {
        suspend fun write(tierFeatureLimits: TierFeatureLimits) {
            storage.put("features", encode(tierFeatureLimits))
        }

        suspend fun read(): TierFeatureLimits? {
            return storage.get("features")?.let { decode(it) }
        }

        /**
         * Example output: "applicationsCount:3;applicationsLimit:5;chatLimit:100;tier:" followed
         * by the tier name, which decode parses back.
         */
        private fun encode(tierFeatureLimits: TierFeatureLimits): String = listOf(
            "applicationsCount:${tierFeatureLimits.applications.usage}",
            "applicationsLimit:${tierFeatureLimits.applications.limit}",
            "chatLimit:${tierFeatureLimits.searchHistoryLimit}",
            "tier:${tierFeatureLimits.tier.tierName}"
        ).joinToString(";")

        private fun decode(featureLimitsAsString: String): TierFeatureLimits {
            // Each ";"-separated part is split on ":" and only its first two pieces are kept; a
            // repeated key keeps its last value, and a part with no colon throws
            // IndexOutOfBoundsException.
            val data = featureLimitsAsString.split(";").associate {
                val fieldKeyValuePair = it.split(":")
                fieldKeyValuePair[0] to fieldKeyValuePair[1]
            }

            val tierName = data.getRequired("tier")
            // An unrecognised tier name throws through error, and the exception propagates out of
            // read.
            val tier = Tier.findTier(tierName) ?: error("Unknown tier $tierName")

            val applicationsCount = data.getRequired("applicationsCount").toInt()
            val applicationsLimit = data.getRequired("applicationsLimit").toInt()
            val applications = TierEntityUsage(applicationsCount, applicationsLimit)

            val chatLimit = data.getRequired("chatLimit").toInt()

            return TierFeatureLimits(tier, applications, chatLimit)
        }

        private fun Map<String, String>.getRequired(field: String): String {
            return this[field] ?: error("Required field $field is missing")
        }
    }
}
