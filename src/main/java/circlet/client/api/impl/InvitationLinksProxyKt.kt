/*
 * Extension giving an ApiService a new InvitationLinks proxy on each call.
 */
@file:JvmName("InvitationLinksProxyKt")

package circlet.client.api.impl

import circlet.client.api.auth.invite.InvitationLinks
import circlet.platform.client.ApiService

fun ApiService.invitationLinks(): InvitationLinks = InvitationLinksProxy(this)
