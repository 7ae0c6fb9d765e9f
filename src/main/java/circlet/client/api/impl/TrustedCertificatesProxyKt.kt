/*
 * Extension that builds a fresh TrustedCertificatesProxy over this ApiService each time it is
 * called.
 */
@file:JvmName("TrustedCertificatesProxyKt")

package circlet.client.api.impl

import circlet.client.api.TrustedCertificates
import circlet.platform.client.ApiService

fun ApiService.trustedCertificates(): TrustedCertificates {
     return TrustedCertificatesProxy(this)
}
