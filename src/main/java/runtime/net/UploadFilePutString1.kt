package runtime.net

import io.ktor.util.reflect.TypeInfo
import io.ktor.util.reflect.typeInfo

/**
 * Delegating to typeInfo<String>() keeps String visible at runtime as the expected body type.
 */
class UploadFilePutString1 : TypeInfo by typeInfo<String>()
