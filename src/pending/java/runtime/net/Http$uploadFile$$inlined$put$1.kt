package runtime.net

import io.ktor.client.call.TypeBase

/**
 * Subclassing TypeBase keeps String visible at runtime as the expected body type.
 */
class UploadFilePutString1 : TypeBase<String>()
