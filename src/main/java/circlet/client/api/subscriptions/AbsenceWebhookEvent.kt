/*
 * Single payload class for the created, deleted and updated absence event types, so every field
 * must make sense for all three of them.
 */
package circlet.client.api.subscriptions

import circlet.client.api.AbsenceReasonRecord
import circlet.client.api.AbsenceRecord
import circlet.client.api.KMetaMod
import circlet.client.api.TD_Location
import circlet.client.api.TD_MemberProfile
import circlet.platform.api.JodaDate
import circlet.platform.api.KMod
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable
import circlet.platform.api.subscriptions.WebhookEvent

/**
 * Only meta, absence and member are always present; each other attribute is a nullable KMod, so a
 * single event may leave any of them out.
 */
@ApiSerializable
class AbsenceWebhookEvent(
    val meta : KMetaMod,
    val absence : Ref<AbsenceRecord>,
    val member : Ref<TD_MemberProfile>,
    val icon : KMod<String>?,
    val reason : KMod<Ref<AbsenceReasonRecord>>?,
    val description : KMod<String>?,
    val since : KMod<JodaDate>?,
    val till : KMod<JodaDate>?,
    val location : KMod<Ref<TD_Location>>?,
    val available : KMod<Boolean>?
) : WebhookEvent
