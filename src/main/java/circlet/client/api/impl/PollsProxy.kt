/*
 * Turns each Polls operation into a remote call on the shared ApiService. Every method packs its
 * arguments into a JSON object and sends it under the "Polls" service name, with the method's own
 * name as the call name. Methods returning Unit go through makeCall and read no reply. Methods
 * with a result go through makeCallNotNull with a parse lambda that builds the return value from
 * the reply JSON. The constructor registers a version string for "Polls" first, so that step comes
 * before any call this object makes.
 */
package circlet.client.api.impl

import circlet.client.api.Polls
import circlet.client.api.TD_MemberProfile
import circlet.platform.api.KDateTime
import circlet.platform.api.Ref
import circlet.platform.client.ApiService
import runtime.json.asValue
import runtime.json.jsonObjectNode
import runtime.json.stringValue

internal class PollsProxy(val __service: ApiService) : Polls {
    init {
        // This runs in the constructor, so it happens once per proxy and before any method below
        // can be called.
        __service.registerVersion("Polls", "b4f6e11a9378b4ff41d749979498b7e3662c31fa")
    }

    override suspend fun addVote(pollId: String, variant: Int): Unit {
        val _payload1 = jsonObjectNode {
            put("pollId", pollId)
            put("variant", variant)
        }
        __service.makeCall("Polls", "addVote", _payload1, true)
    }

    override suspend fun createPoll(channelId: String?, question: String, variants: List<String>, anonymous: Boolean, closed: Boolean, extendable: Boolean, multiChoice: Boolean, expirationTime: KDateTime?): String {
        val _payload1 = jsonObjectNode {
            // A null channelId leaves the key out of the payload entirely; it is not sent as a
            // JSON null.
            channelId?.let { put("channelId", it) }
            put("question", question)
            // Variants are pushed in list order, and an empty list still produces an empty array
            // under "variants".
            putArray("variants") { variants.forEach { push(it) } }
            put("anonymous", anonymous)
            put("closed", closed)
            put("extendable", extendable)
            put("multiChoice", multiChoice)
            // The key is written only when expirationTime is non-null, and the value is encoded by
            // jsonify_KDateTime with the service's registry.
            expirationTime?.let { putValue("expirationTime") { value { expirationTime?.let { jsonify_KDateTime(it, this, __service.registry) } } } }
        }
        // The reply is read as one JSON string value, and that string is returned as the result.
        return __service.makeCallNotNull<String>("Polls", "createPoll", _payload1, true, parse = {_json, _context -> _json.asValue().stringValue() } )
    }

    override suspend fun deleteAllVotes(pollId: String): Unit {
        val _payload1 = jsonObjectNode {
            put("pollId", pollId)
        }
        __service.makeCall("Polls", "deleteAllVotes", _payload1, true)
    }

    override suspend fun deleteVote(pollId: String, variant: Int): Unit {
        val _payload1 = jsonObjectNode {
            put("pollId", pollId)
            put("variant", variant)
        }
        __service.makeCall("Polls", "deleteVote", _payload1, true)
    }

    override suspend fun getAllInfo(pollId: String, variant: Int): List<Ref<TD_MemberProfile>> {
        val _payload1 = jsonObjectNode {
            put("pollId", pollId)
            put("variant", variant)
        }
        // The raw reply and the call context are handed to parse_List_Ref_TD_MemberProfile, which
        // builds the returned list.
        return __service.makeCallNotNull<List<Ref<TD_MemberProfile>>>("Polls", "getAllInfo", _payload1, true, parse = {_json, _context -> parse_List_Ref_TD_MemberProfile(_json, _context) } )
    }

    override suspend fun getCSV(pollId: String): String {
        val _payload1 = jsonObjectNode {
            put("pollId", pollId)
        }
        return __service.makeCallNotNull<String>("Polls", "getCSV", _payload1, true, parse = {_json, _context -> _json.asValue().stringValue() } )
    }

    override suspend fun newVariant(pollId: String, name: String): Unit {
        val _payload1 = jsonObjectNode {
            put("pollId", pollId)
            put("name", name)
        }
        __service.makeCall("Polls", "newVariant", _payload1, true)
    }

    override suspend fun switch(pollId: String, variant: Int): Unit {
        val _payload1 = jsonObjectNode {
            put("pollId", pollId)
            put("variant", variant)
        }
        __service.makeCall("Polls", "switch", _payload1, true)
    }

    override suspend fun updatePoll(pollId: String, question: String?, newVariants: List<String>, anonymous: Boolean?, closed: Boolean?, multiChoice: Boolean?, extendable: Boolean?, expirable: Boolean?, expirationTime: KDateTime?): Unit {
        // Only pollId and newVariants are always sent; each nullable argument is written only when
        // non-null, so a null means that key is left out of the payload.
        val _payload1 = jsonObjectNode {
            put("pollId", pollId)
            question?.let { put("question", it) }
            putArray("newVariants") { newVariants.forEach { push(it) } }
            anonymous?.let { put("anonymous", it) }
            closed?.let { put("closed", it) }
            multiChoice?.let { put("multiChoice", it) }
            extendable?.let { put("extendable", it) }
            expirable?.let { put("expirable", it) }
            expirationTime?.let { putValue("expirationTime") { value { expirationTime?.let { jsonify_KDateTime(it, this, __service.registry) } } } }
        }
        __service.makeCall("Polls", "updatePoll", _payload1, true)
    }
}
