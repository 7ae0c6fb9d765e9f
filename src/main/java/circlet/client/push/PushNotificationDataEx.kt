/*
 * Pulls typed push data out of a string map by parsing the "info" or "typed_payload" entry as JSON
 * with the global serialization registry. Each lookup returns null when its key is absent or when
 * parsing throws, and the failure is logged instead of propagated.
 */
package circlet.client.push

import circlet.client.api.impl.parse_PushNotificationInfo
import circlet.client.api.impl.parse_PushNotificationPayload
import circlet.platform.api.CallContext
import circlet.platform.api.CallContextImpl
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import libraries.priratia.KLoggers
import runtime.json.JsonObject
import runtime.json.jsonObject

fun Map<String, String>.tryFindPushDataInfo(): PushNotificationInfo? {
    val infoText = this["info"] ?: return null

    return tryParse(infoText) { p, c ->
        parse_PushNotificationInfo(p, c)
    }
}

fun Map<String, String>.tryFindPushDataPayload(): PushNotificationPayload? {
    val payloadText = this["typed_payload"] ?: return null

    return tryParse(payloadText) { p, c ->
        parse_PushNotificationPayload(p, c)
    }
}

/**
 * Each call builds a fresh call context with no extra argument. T is reified only so that log
 * messages can name the target type.
 */
private inline fun <reified T : Any> tryParse(jsonText: String, parser: (JsonObject, CallContext) -> T?): T? {
    return try {
        val jsonObject = jsonObject(jsonText)
        val ctx = CallContextImpl(DefaultRegistry, null)
        val res = parser(jsonObject, ctx)
        val refs = ctx.refs
        // Collected refs only trigger a warning, and the parsed result is still returned.
        if (refs.isNotEmpty()) {
            log.warn { "Detected refs while parsing ${T::class.simpleName}." }
        }
        res
    }
    catch (t: Throwable) {
        log.error(t) { "Unexpected exception while trying to parse ${T::class.simpleName}." }
        null
    }
}

private val DefaultRegistry = ExtendableSerializationRegistry.global

private val log = KLoggers.logger { "client/PushNotificationDataEx.kt" }
