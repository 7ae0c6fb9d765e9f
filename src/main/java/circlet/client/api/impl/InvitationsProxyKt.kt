/*
 * Extension entry point that builds a new Invitations proxy over this ApiService.
 */
@file:JvmName("InvitationsProxyKt")

package circlet.client.api.impl

import circlet.client.api.auth.invite.Invitations
import circlet.platform.client.ApiService

fun ApiService.invitations(): Invitations {
    return InvitationsProxy(this)
}
