/*
 * Delegates to typeInfo<String>(), exposing String as the runtime TypeInfo.
 */
package runtime.net

import io.ktor.util.reflect.TypeInfo
import io.ktor.util.reflect.typeInfo

class UploadFilePutString2 : TypeInfo by typeInfo<String>()
