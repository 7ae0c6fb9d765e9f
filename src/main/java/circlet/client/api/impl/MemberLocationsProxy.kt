/*
 * Client-side implementation of MemberLocations that turns each call into a JSON payload and sends
 * it through ApiService under the service name "MemberLocations". Each method builds its object
 * with jsonObjectNode and skips nullable arguments that are null. It then calls makeCallNotNull
 * with a parser for the reply, or makeCall when nothing is returned. Profile identifiers are
 * serialized with the service's registry, so the same service instance must be supplied at
 * construction.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import circlet.client.api.TD_MemberLocation
import circlet.client.api.td.MemberLocations
import circlet.platform.api.JodaDate
import circlet.platform.api.KOption
import circlet.platform.api.internalCompat
import circlet.platform.client.ApiService
import runtime.batch.Batch
import runtime.batch.BatchInfo
import runtime.json.jsonObjectNode

/**
 * Each call creates a new proxy, and so registers the interface version with the service again.
 */
fun ApiService.memberLocations(): MemberLocations {
    return MemberLocationsProxy(this)
}

public class MemberLocationsProxy(val __service: ApiService) : MemberLocations {
    init {
        // Registers this interface's version identifier with the service as soon as the proxy is
        // built, before any call can be made through it.
        __service.registerVersion("MemberLocations", "dcb3b45b2ed97b6edef13fb6a2b6d9a6067c4f13")
    }

    override suspend fun createMemberLocation(
        member: ProfileIdentifier,
        location: String,
        since: JodaDate?,
        till: JodaDate?,
        previousLocation: String?
    ): TD_MemberLocation {
        val _payload1 = jsonObjectNode {
            // The member is written as a nested value by jsonify_ProfileIdentifier, which needs
            // the service registry to encode it.
            putValue("member") {
                value {
                    jsonify_ProfileIdentifier(
                        member, this, __service.registry)
                }
            }
            put("location", location)

            if (since != null) {
                put("since", since.internalCompat)
            }
            if (till != null) {
                put("till", till.internalCompat)
            }
            if (previousLocation != null) {
                put("previousLocation", previousLocation)
            }
        }

        // makeCallNotNull hands the reply JSON and call context to parse_TD_MemberLocation, which
        // builds the returned location.
        return __service.makeCallNotNull("MemberLocations", "createMemberLocation", _payload1, true) { json, ctx ->
            parse_TD_MemberLocation(json, ctx)
        }
    }

    override suspend fun deleteMemberLocation(
        memberLocationId: String,
        delete: Boolean
    ) {
        val _payload1 = jsonObjectNode {
            put("memberLocationId", memberLocationId)
            put("delete", delete)
        }

        // No reply is parsed here; the method only waits for the call to complete.
        __service.makeCall("MemberLocations", "deleteMemberLocation", _payload1, true)
    }

    override suspend fun getMemberLocation(memberLocationId: String): TD_MemberLocation {
        val _payload1 = jsonObjectNode {
            put("memberLocationId", memberLocationId)
        }

        return __service.makeCallNotNull("MemberLocations", "getMemberLocation", _payload1, true) { json, ctx ->
            parse_TD_MemberLocation(json, ctx)
        }
    }

    override suspend fun memberLocations(
        batchInfo: BatchInfo,
        profiles: List<ProfileIdentifier>?,
        locations: List<String>?,
        since: JodaDate?,
        till: JodaDate?,
        withArchived: Boolean
    ): Batch<TD_MemberLocation> {
        val _payload1 = jsonObjectNode {
            // The batch-info and profile writers receive this proxy, and the profile writer also
            // gets the current builder, the same way MemberLocationsPayload uses them.
            putValue("batchInfo", MemberLocationsBatchInfoWriter(batchInfo, this@MemberLocationsProxy))
            if (profiles != null) {
                putArray("profiles", MemberLocationsProfilesWriter(profiles, this@MemberLocationsProxy, this))
            }
            if (locations != null) {
                putArray("locations", MemberLocationsLocationsWriter(locations))
            }
            if (since != null) {
                put("since", since.internalCompat)
            }
            if (till != null) {
                put("till", till.internalCompat)
            }
            put("withArchived", withArchived)
        }

        // The reply is parsed as a batch of member locations rather than as a single one.
        return __service.makeCallNotNull("MemberLocations", "memberLocations", _payload1, true) { json, ctx ->
            parse_Batch_TD_MemberLocation(json, ctx)
        }
    }

    override suspend fun updateMemberLocation(
        memberLocationId: String,
        location: String?,
        since: KOption<JodaDate?>,
        till: KOption<JodaDate?>
    ): TD_MemberLocation {
        val _payload1 = jsonObjectNode {
            put("memberLocationId", memberLocationId)
            if (location != null) {
                put("location", location)
            }
            // Only options that carry a value are sent
            if (since.hasValue) {
                // A present option whose value is null passes null to put. This differs from the
                // absent case, where the key is skipped entirely.
                put("since", since.value?.internalCompat)
            }
            if (till.hasValue) {
                put("till", till.value?.internalCompat)
            }
        }

        return __service.makeCallNotNull("MemberLocations", "updateMemberLocation", _payload1, true) { json, ctx ->
            parse_TD_MemberLocation(json, ctx)
        }
    }
}
