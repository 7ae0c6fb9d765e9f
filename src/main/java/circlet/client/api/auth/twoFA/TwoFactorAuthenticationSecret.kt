/*
 * Carries what setUpTotp returns: the secret key, its QR code and integer scratch codes.
 */
package circlet.client.api.auth.twoFA

import circlet.client.api.QRCode

class TwoFactorAuthenticationSecret(
        val secretKey: String,
        val qrCode: QRCode,
        val scratchCodes: List<Int>
)
