/*
 * Implements the FeatureFlags client by turning each method into a remote call on the shared
 * ApiService, named by the service string "FeatureFlags" and the method name. Every method builds
 * a JSON object from its arguments, sends it, and maps the reply through a parse function.
 * flagsUpdated instead opens a flux channel that yields one Unit per update packet. The init block
 * registers the version hash, so any proxy made by featureFlags() has done this before its first
 * call.
 */
package circlet.client.api.impl

import circlet.client.api.FeatureFlagSetting
import circlet.client.api.FeatureFlags
import circlet.client.api.MyFeatureFlag
import circlet.platform.api.FluxId
import circlet.platform.api.PacketMeta
import circlet.platform.client.ApiService
import circlet.platform.api.CallContext
import circlet.platform.client.ParseResult
import circlet.platform.client.channel
import kotlinx.coroutines.channels.ReceiveChannel
import libraries.coroutines.extra.LifetimeSource
import runtime.json.asValue
import runtime.json.boolValue
import runtime.json.jsonObjectNode

/**
 * Each call builds a new proxy, so registerVersion runs once for every call of this function.
 */
fun ApiService.featureFlags(): FeatureFlags {
    return FeatureFlagsProxy(this)
}

internal class FeatureFlagsProxy(
    val __service: ApiService
) : FeatureFlags {

    init {
        __service.registerVersion(
            "FeatureFlags",
            "2c4793ef27ecf2ec02da53994e060ea037a12b15"
        )
    }

    override suspend fun featureFlagSettings(): List<FeatureFlagSetting> {
        // With no arguments the payload is an empty JSON object, and the reply is parsed as a list
        // of FeatureFlagSetting.
        val _payload = jsonObjectNode {

        }

        return __service.makeCallNotNull(
            "FeatureFlags",
            "featureFlagSettings",
            _payload,
            withRetry = true,
            parse = { json, ctx -> parse_List_FeatureFlagSetting(json, ctx) }
        )
    }

    override suspend fun flagsUpdated(lifetime: LifetimeSource): ReceiveChannel<Unit> {
        val _payload = jsonObjectNode {

        }

        // The id is made distinct per subscription by appending nextId(). For example, it becomes
        // "FeatureFlags::flagsUpdated/7" when nextId() returns 7, so two subscriptions get
        // different ids.
        val fluxId = FluxId<Unit>("FeatureFlags::flagsUpdated/" + __service.nextId())
        // The channel for this fluxId is set up and tied to lifetime before the subscribing call
        // is sent, so it already exists when that call goes out.
        val _channel = fluxId.channel(__service, lifetime) { packet ->
            val ctx = CallContext(__service)
            // The parsed value is discarded, and each packet becomes one Unit element that only
            // signals that flags changed.
            parse_Unit(packet.payload, ctx)
            ParseResult(Unit, ctx)
        }
        // Sent to "flux/FeatureFlags" with the flux id in the packet meta and withRetry false. Its
        // result is ignored, and callers read updates from the returned channel instead.
        __service.makeCall("flux/FeatureFlags", "flagsUpdated", _payload, withRetry = false, meta = PacketMeta(fluxId = fluxId.fluxId))
        return _channel
    }

    override suspend fun hasClientFeature(featureName: String): Boolean {
        val _payload = jsonObjectNode {
            // The reply is read as a single JSON boolean value.
            put("featureName", featureName)
        }

        return __service.makeCallNotNull(
            "FeatureFlags",
            "hasClientFeature",
            _payload,
            withRetry = true,
            parse = { json, ctx -> json.asValue().boolValue() }
        )
    }

    override suspend fun hasFeatureFlagsSupport(): Boolean {
        val _payload = jsonObjectNode {

        }

        return __service.makeCallNotNull(
            "FeatureFlags",
            "hasFeatureFlagsSupport",
            _payload,
            withRetry = true,
            parse = { json, ctx -> json.asValue().boolValue() }
        )
    }

    override suspend fun myEnabledFeatureFlagNames(): List<String> {
        val _payload = jsonObjectNode {

        }

        return __service.makeCallNotNull(
            "FeatureFlags",
            "myEnabledFeatureFlagNames",
            _payload,
            withRetry = true,
            parse = { json, ctx -> parse_List_String(json, ctx) }
        )
    }

    override suspend fun myFeatureFlags(): List<MyFeatureFlag> {
        val _payload = jsonObjectNode {

        }

        return __service.makeCallNotNull(
            "FeatureFlags",
            "myFeatureFlags",
            _payload,
            withRetry = true,
            parse = { json, ctx -> parse_List_MyFeatureFlag(json, ctx) }
        )
    }

    override suspend fun updateFlagSettings(
        flagName: String,
        enabledForEverybody: Boolean,
        enabledForTeams: List<String>,
        enabledForProfiles: List<String>,
        selfEditable: Boolean
    ): FeatureFlagSetting {
        // Sends all five settings for flagName, and the reply is parsed into a FeatureFlagSetting.
        val _payload = jsonObjectNode {
            put("flagName", flagName)
            put("enabledForEverybody", enabledForEverybody)
            put("enabledForTeams", enabledForTeams)
            put("enabledForProfiles", enabledForProfiles)
            put("selfEditable", selfEditable)
        }

        return __service.makeCallNotNull(
            "FeatureFlags",
            "updateFlagSettings",
            _payload,
            withRetry = true,
            parse = { json, ctx -> parse_FeatureFlagSetting(json, ctx) }
        )
    }

    override suspend fun updateMyFeatureFlag(flagName: String, enabled: Boolean) {
        val _payload = jsonObjectNode {
            put("flagName", flagName)
            put("enabled", enabled)
        }

        // Uses makeCall rather than makeCallNotNull and returns nothing, so no reply is parsed.
        __service.makeCall(
            "FeatureFlags",
            "updateMyFeatureFlag",
            _payload,
            withRetry = true
        )
    }
}
