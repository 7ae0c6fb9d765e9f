/*
 * Mirrors one Boolean setting field into a property: on each map change for that field, the
 * property gets the field's value read from the new setting.
 */
package circlet.settings

import circlet.client.api.Setting
import circlet.client.api.get
import circlet.common.settings.SettingField
import runtime.reactive.MutableProperty
import runtime.reactive.ObservableMap

private class ProfileSettingsPropertyListener(private val property: MutableProperty<Boolean>, private val vm: ProfileSettingsVM,
                                      private val field: SettingField<Boolean>): (ObservableMap.Change<String, out Setting>) -> Unit {
    override fun invoke(it: ObservableMap.Change<String, out Setting>) {
        // Changes to other keys are ignored, and an equal new and old value is skipped, so the
        // property is not rewritten needlessly.
        if (it.key == field.selector && it.newValue != it.oldValue) {
            property.value = field.get(it.newValue)
        }
    }
}
