/*
 * Declares the tag shared by the single and list profile types.
 */
@file:JvmName("ProfileCFTypeKt")

package circlet.client.api.fields.type

import circlet.client.api.fields.CFTag

public val profileCFTag: CFTag = CFTag("PROFILE")
