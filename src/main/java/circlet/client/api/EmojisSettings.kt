/*
 * Defines the "emojis" profile settings group, with one SkinTone field whose initial value is
 * SkinTone.None.
 */
package circlet.client.api

import circlet.common.settings.SettingField
import circlet.common.settings.SettingsDescriptor
import platform.common.SkinTone

object EmojisSettings : SettingsDescriptor("emojis", null, "Emojis profile settings") {
    val tone: SettingField<SkinTone> = field("default", SkinTone.None, "Default emojis skin tone")
}
