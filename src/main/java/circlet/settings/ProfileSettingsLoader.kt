/*
 * Fills the view model's settings map from the profile settings arena once the arena is ready,
 * keying by selector so a later record with the same selector wins. It then applies record updates
 * for the view model's lifetime and only afterwards marks the view model ready.
 */
package circlet.settings

import circlet.client.api.ProfileSetting
import circlet.client.api.ProfileSettingsArena
import circlet.client.api.Setting
import circlet.platform.client.records
import runtime.reactive.awaitValue

suspend fun loadProfileSettings(vm: ProfileSettingsVM) {
    val arena = vm.client.arena.lookupArena(ProfileSettingsArena.prefix, true)
    arena.ready.awaitValue(vm.lifetime, true)
    val s = mutableMapOf<String, Setting>()
    arena.records<ProfileSetting>().forEach {
        val r = it
        r.setting?.let { setting -> s[setting.selector] = setting }
    }

    // insert or update settings in existing map, delete missing
    vm.profileSettings.keys.toList().filter { !s.containsKey(it) }.forEach { key -> vm.profileSettings.remove(key) }
    vm.profileSettings.putAll(s)

    // Updates only add or overwrite entries; a record with no setting is skipped.
    arena.updates.forEach(vm.lifetime) { e ->
        if (e is ProfileSetting) {
            val setting = e.setting
            if (setting != null) {
                vm.profileSettings[setting.selector] = setting
            }
        }
    }
    vm.mReady.value = true
}
