package runtime.net

import io.ktor.client.call.TypeBase

/**
 * Same String type token as UploadFilePutString1, but a separate class.
 */
class UploadFilePutString2 : TypeBase<String>()
