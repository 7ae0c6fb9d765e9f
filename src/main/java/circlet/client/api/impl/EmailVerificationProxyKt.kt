/*
 * Gives ApiService an extension that builds a new EmailVerification proxy on each call.
 */
@file:JvmName("EmailVerificationProxyKt")

package circlet.client.api.impl

import circlet.client.api.EmailVerification
import circlet.platform.client.ApiService

fun ApiService.emailVerification() : EmailVerification = EmailVerificationProxy(this)
