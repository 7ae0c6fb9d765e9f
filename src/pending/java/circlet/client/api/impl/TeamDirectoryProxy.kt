package circlet.client.api.impl

import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_MergedEvent
import circlet.client.api.TD_Membership
import circlet.platform.api.CallContext
import circlet.platform.api.JodaDate
import circlet.platform.api.Ref
import circlet.platform.api.getInternalCompat
import runtime.batch.Batch
import runtime.batch.BatchInfo
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonElement
import runtime.json.JsonValueBuilderContext

class TeamDirectoryProxy {
    private inner class MembershipsPayload(
        val batchInfo: BatchInfo?,
        val profiles: Array<String>?,
        val teams: Array<String>?,
        val roles: Array<String>?,
        val query: String,
        val isLastMembers: Boolean?,
        val isArchived: Boolean?
    ) : (JsonBuilderContext) -> Unit {
        /**
         * A null array or flag omits its key entirely, while an empty array is still sent as [];
         * the receiver can tell "no filter" from "match nothing".
         */
        override fun invoke(builder: JsonBuilderContext) {
            // The "batchInfo" key is always written, even when batchInfo is null; the builder then
            // emits an empty value instead of omitting the key.
            builder.putValue("batchInfo", MembershipsBatchInfoBuilder(this))
            if (profiles != null) {
                builder.putArray("profiles", MembershipsProfilesBuilder(profiles))
            }
            if (teams != null) {
                builder.putArray("teams", MembershipsTeamsBuilder(teams))
            }
            if (roles != null) {
                builder.putArray("roles", MembershipsRolesBuilder(roles))
            }
            // Unlike the optional filters, "query" is non-null and always sent, so an empty string
            // still appears in the body.
            builder.put("query", query)
            if (isLastMembers != null) {
                builder.put("isLastMembers", isLastMembers)
            }
            if (isArchived != null) {
                builder.put("isArchived", isArchived)
            }
        }
    }

    /**
     * This is stateless, so one shared object serves every call and turns the response into a
     * batch of membership refs.
     */
    private object MembershipsParser : Function2<JsonElement, CallContext, Batch<Ref<TD_Membership>>> {
        override fun invoke(json: JsonElement, context: CallContext): Batch<Ref<TD_Membership>> =
            parse_Batch_Ref_TD_Membership(json, context)
    }

    private inner class MemberLocationsPayload(
        val batchInfo: BatchInfo?,
        val profiles: Array<String>?,
        val locations: Array<String>?,
        val since: JodaDate?,
        val till: JodaDate?,
        val withArchived: Boolean
    ) : (JsonBuilderContext) -> Unit {
        override fun invoke(builder: JsonBuilderContext) {
            builder.putValue("batchInfo", MemberLocationsBatchInfoBuilder(this))
            if (profiles != null) {
                builder.putArray("profiles", MemberLocationsProfilesBuilder(profiles))
            }
            if (locations != null) {
                builder.putArray("locations", MemberLocationsLocationsBuilder(locations))
            }
            if (since != null) {
                // Dates are sent in the form getInternalCompat returns rather than as the JodaDate
                // object, and each bound is independent: either, both or neither may be present.
                builder.put("since", since.getInternalCompat())
            }
            if (till != null) {
                builder.put("till", till.getInternalCompat())
            }
            // withArchived is non-nullable, so it is written on every call, including when false.
            builder.put("withArchived", withArchived)
        }
    }

    private inner class MembershipEventsPayload(
        val batchInfo: BatchInfo?,
        val teamId: String?,
        val locationId: String?,
        val roleId: String?
    ) : (JsonBuilderContext) -> Unit {
        override fun invoke(builder: JsonBuilderContext) {
            // Same always-present "batchInfo" rule as the other payloads, written inline instead
            // of through a named builder class.
            builder.putValue("batchInfo", { value { if (batchInfo != null) jsonify_BatchInfo(batchInfo, this, __service.registry) } })
            if (teamId != null) {
                builder.put("teamId", teamId)
            }
            if (locationId != null) {
                builder.put("locationId", locationId)
            }
            if (roleId != null) {
                builder.put("roleId", roleId)
            }
        }
    }

    private object MembershipEventsParser : Function2<JsonElement, CallContext, Batch<TD_MergedEvent>> {
        override fun invoke(json: JsonElement, context: CallContext): Batch<TD_MergedEvent> =
            parse_Batch_TD_MergedEvent(json, context)
    }

    private inner class MembershipRequestsPayload(
        val batchInfo: BatchInfo?,
        val teamId: String?,
        val direct: Boolean?
    ) : (JsonBuilderContext) -> Unit {
        override fun invoke(builder: JsonBuilderContext) {
            // The key is present even when batchInfo is null, matching MembershipEventsPayload.
            builder.putValue("batchInfo", { value { if (batchInfo != null) jsonify_BatchInfo(batchInfo, this, __service.registry) } })
            if (teamId != null) {
                builder.put("teamId", teamId)
            }
            if (direct != null) {
                builder.put("direct", direct)
            }
        }
    }

    /**
     * Each batch item pairs a member profile ref with a membership ref, in that order.
     */
    private object MembershipRequestsParser :
        Function2<JsonElement, CallContext, Batch<Pair<Ref<TD_MemberProfile>, Ref<TD_Membership>>>> {
        override fun invoke(json: JsonElement, context: CallContext): Batch<Pair<Ref<TD_MemberProfile>, Ref<TD_Membership>>> =
            parse_Batch_Pair_Ref_TD_MemberProfile_Ref_TD_Membership(json, context)
    }

    /**
     * This is an inner class because jsonify_BatchInfo needs __service.registry from the enclosing
     * proxy; the array builders need no such access and are nested classes.
     */
    private inner class MembershipsBatchInfoBuilder(val payload: MembershipsPayload) : (JsonValueBuilderContext) -> Unit {
        override fun invoke(valueBuilder: JsonValueBuilderContext) {
            valueBuilder.value {
                // Reads the payload's batchInfo at invoke time, so the value written is whatever
                // the payload held when serialization ran.
                if (payload.batchInfo != null) {
                    jsonify_BatchInfo(payload.batchInfo, this, __service.registry)
                }
            }
        }
    }

    private class MembershipsProfilesBuilder(val profiles: Array<String>) : (JsonArrayBuilderContext) -> Unit {
        override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
            // Pushes items in array order and keeps duplicates; no sorting or de-duplication is
            // done here.
            for (item_ in profiles) {
                arrayBuilder.push(item_)
            }
        }
    }

    private class MembershipsTeamsBuilder(val teams: Array<String>) : (JsonArrayBuilderContext) -> Unit {
        override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
            for (item_ in teams) {
                arrayBuilder.push(item_)
            }
        }
    }

    private class MembershipsRolesBuilder(val roles: Array<String>) : (JsonArrayBuilderContext) -> Unit {
        override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
            for (item_ in roles) {
                arrayBuilder.push(item_)
            }
        }
    }

    /**
     * This mirrors MembershipsBatchInfoBuilder for MemberLocationsPayload, with the same null
     * handling.
     */
    private inner class MemberLocationsBatchInfoBuilder(
        val payload: MemberLocationsPayload
    ) : (JsonValueBuilderContext) -> Unit {
        override fun invoke(valueBuilder: JsonValueBuilderContext) {
            valueBuilder.value {
                if (payload.batchInfo != null) {
                    jsonify_BatchInfo(payload.batchInfo, this, __service.registry)
                }
            }
        }
    }

    private class MemberLocationsProfilesBuilder(val profiles: Array<String>) : (JsonArrayBuilderContext) -> Unit {
        override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
            for (item_ in profiles) {
                arrayBuilder.push(item_)
            }
        }
    }

    private class MemberLocationsLocationsBuilder(val locations: Array<String>) : (JsonArrayBuilderContext) -> Unit {
        override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
            for (item_ in locations) {
                arrayBuilder.push(item_)
            }
        }
    }
}
