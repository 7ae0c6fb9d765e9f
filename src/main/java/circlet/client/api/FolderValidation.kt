/*
 * Folder limits: name length 1 to 256 inclusive, alias length 64.
 */
package circlet.client.api

import kotlin.ranges.IntRange

object FolderValidation {
    val nameLengthRange: IntRange = 1..256

    const val aliasLength = 64
}
