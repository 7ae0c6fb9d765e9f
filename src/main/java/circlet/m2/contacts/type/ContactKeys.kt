package circlet.m2.contacts.type

import circlet.client.api.APP_CONTACT_PREFIX
import circlet.client.api.PROFILE_CONTACT_PREFIX
import circlet.client.api.TD_MemberProfile
import circlet.client.api.apps.ES_App
import circlet.platform.api.Ref
import circlet.platform.client.resolve

/**
 * The key of the direct chat with a member: the prefix that M2ContactProfileResolver reads, then
 * the username.
 */
fun TD_MemberProfile.profileContactKey(): String = PROFILE_CONTACT_PREFIX + username

/**
 * Resolves the ref to read the username, so the key is the same as the one made from the resolved
 * profile.
 */
fun Ref<TD_MemberProfile>.profileContactKey(): String = resolve().profileContactKey()

/**
 * The key of an application's chat: the prefix that M2ContactApplicationResolver reads, then the
 * application id.
 */
fun Ref<ES_App>.applicationContactKey(): String = APP_CONTACT_PREFIX + id

/**
 * The key of a message's thread chat, in the form M2ContactThreadResolver reads.
 */
fun threadChatKey(channelId: String, messageId: String): String = "thread/$channelId/$messageId"
