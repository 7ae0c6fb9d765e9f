/*
 * Implements the Reactions interface on the client by turning each call into a remote request
 * through the shared ApiService. Every method packs its arguments into a JSON object keyed by
 * parameter name, then sends it with the service name "Reactions" and its own method name. Methods
 * that return a value decode the reply with a parser for that type. The constructor registers a
 * version for "Reactions" before any method can run. Methods ending in 2 take a ReactionsGroup,
 * serialized through the service registry, where the others take a channel id string.
 */
package circlet.client.api.impl

import circlet.client.api.CPrincipal
import circlet.client.api.ReactionTypeRecord
import circlet.client.api.Reactions
import circlet.client.api.ReactionsGroup
import circlet.platform.api.Ref
import circlet.platform.client.ApiService
import runtime.json.jsonObjectNode

@Suppress("EXPERIMENTAL_API_USAGE", "UNCHECKED_CAST", "PackageDirectoryMismatch")

internal class ReactionsProxy(val __service: ApiService) : Reactions {
    /**
     * Registration runs once per proxy instance in the constructor, so the version is on the
     * service before the first makeCall.
     */
    init {
        __service.registerVersion("Reactions", "e65d10c5555e6d247496e53d39880c1927a1cd14")
    }
    override suspend fun addReactionToItem(itemTid: String, reactionTid: String, channelTid: String): Unit {
        val __args = jsonObjectNode {
            put("itemTid", itemTid)
            put("reactionTid", reactionTid)
            put("channelTid", channelTid)
        }
        // makeCall sends the request without parsing a result, matching the Unit return; the final
        // true argument is passed the same way in every call here.
        return __service.makeCall("Reactions", "addReactionToItem", __args, true)
    }

    override suspend fun addReactionToItem2(itemTid: String, reactionTid: String, group: ReactionsGroup): Unit {
        val __args = jsonObjectNode {
            put("itemTid", itemTid)
            put("reactionTid", reactionTid)
            // The group is written as a nested JSON value by jsonify_ReactionsGroup using the
            // service registry, while the other fields are plain strings.
            putValue("group") {
                value {
                    if (group != null) {
                        jsonify_ReactionsGroup(group, this, __service.registry)
                    }
                }
            }
        }
        return __service.makeCall("Reactions", "addReactionToItem2", __args, true)
    }

    override suspend fun getReactedPrincipals(itemTid: String, reactionTid: String, channelTid: String): List<CPrincipal> {
        val __args = jsonObjectNode {
            put("itemTid", itemTid)
            put("reactionTid", reactionTid)
            put("channelTid", channelTid)
        }
        // makeCallNotNull hands the reply and a context to parse_List_CPrincipal, which builds the
        // returned list.
        return __service.makeCallNotNull("Reactions", "getReactedPrincipals", __args, true) { it, ctx -> parse_List_CPrincipal(it, ctx) }
    }

    override suspend fun getReactedPrincipals2(itemTid: String, reactionTid: String, group: ReactionsGroup): List<CPrincipal> {
        val __args = jsonObjectNode {
            put("itemTid", itemTid)
            put("reactionTid", reactionTid)
            putValue("group") {
                value {
                    if (group != null) {
                        jsonify_ReactionsGroup(group, this, __service.registry)
                    }
                }
            }
        }
        return __service.makeCallNotNull("Reactions", "getReactedPrincipals2", __args, true) { it, ctx -> parse_List_CPrincipal(it, ctx) }
    }

    /**
     * The query string is the only argument, and parse_Array_Ref_ReactionTypeRecord decodes the
     * reply into an array of references.
     */
    override suspend fun reactionTypes(query: String): Array<Ref<ReactionTypeRecord>> {
        val __args = jsonObjectNode {
            put("query", query)
        }
        return __service.makeCallNotNull("Reactions", "reactionTypes", __args, true) { it, ctx -> parse_Array_Ref_ReactionTypeRecord(it, ctx) }
    }

    override suspend fun removeReactionFromItem(itemTid: String, reactionTid: String, channelTid: String): Unit {
        val __args = jsonObjectNode {
            put("itemTid", itemTid)
            put("reactionTid", reactionTid)
            put("channelTid", channelTid)
        }
        // Sends the same three string keys as addReactionToItem and differs only in the method
        // name sent.
        return __service.makeCall("Reactions", "removeReactionFromItem", __args, true)
    }

    override suspend fun removeReactionFromItem2(itemTid: String, reactionTid: String, group: ReactionsGroup): Unit {
        val __args = jsonObjectNode {
            put("itemTid", itemTid)
            put("reactionTid", reactionTid)
            putValue("group") {
                value {
                    if (group != null) {
                        jsonify_ReactionsGroup(group, this, __service.registry)
                    }
                }
            }
        }
        // Uses the same argument layout as addReactionToItem2 and differs only in the method name
        // sent.
        return __service.makeCall("Reactions", "removeReactionFromItem2", __args, true)
    }

}
