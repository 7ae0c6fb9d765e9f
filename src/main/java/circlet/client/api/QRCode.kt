/*
 * A serializable QR code: its side width plus its cells as Base64-packed bits.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class QRCode(val width: Int, val base64Bitmap: String)
