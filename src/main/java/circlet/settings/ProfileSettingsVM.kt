/*
 * Holds the current user's profile settings in an observable map, which loadProfileSettings fills
 * after being launched on the UI dispatcher at construction. Cached per-field properties are
 * derived from that map. Boolean fields can form a group in which at most one property reads true.
 * Writes set the cached property first, then call the server, and put the old value back if the
 * call throws.
 */
package circlet.settings

import circlet.client.api.Setting
import circlet.client.api.from
import circlet.client.api.impl.notificationSettings
import circlet.client.api.impl.profiles
import circlet.client.api.put
import circlet.client.api.td.me
import circlet.common.settings.SettingField
import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.launch
import runtime.Ui
import runtime.reactive.DevCellTrackerChecks
import runtime.reactive.MutableProperty
import runtime.reactive.ObservableMap
import runtime.reactive.ObservableMutableMap
import runtime.reactive.Property
import runtime.reactive.mutableProperty
import runtime.reactive.view

class ProfileSettingsVM(override val lifetime: Lifetime, val client: KCircletClient) : Lifetimed {
    /**
     * Keyed by each setting's selector and filled and updated by loadProfileSettings.
     */
    internal val profileSettings: ObservableMutableMap<String, Setting> = ObservableMap.mutable(emptyMap())

    //todo do we really need property map? how will it work with property groups?
    private val propertyMap: MutableMap<SettingField<*>, MutableProperty<*>> = linkedMapOf()

    /**
     * Becomes true once loadProfileSettings has filled the map and subscribed to updates; readers
     * see it through ready.
     */
    internal val mReady: MutableProperty<Boolean> = mutableProperty(false)

    val ready: Property<Boolean> = mReady

    init {
        launch(lifetime, Ui) { loadProfileSettings(this@ProfileSettingsVM) }
    }

    /**
     * Creates one property per field on first request, starting from the field's current value and
     * recomputed on every map change for the VM's lifetime. Later calls return the cached
     * property.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getProperty(field: SettingField<T>): Property<T> {
        val p = propertyMap[field] as Property<T>?
        if (p != null) {
            return p
        }

        val cp = mutableProperty(field.from(profileSettings))
        DevCellTrackerChecks.suspendRenderInProcessChecks {
            profileSettings.view(lifetime) { _ ->
                val f = field.from(profileSettings)
                cp.value = f
            }
        }
        propertyMap[field] = cp
        return cp
    }

    /**
     * Grouped variant: when a changed key matches a selector in the group, every cached property
     * of the group is recomputed. Each newly created property adds its own such subscription.
     */
    @Suppress("UNCHECKED_CAST")
    fun getProperty(group: List<SettingField<Boolean>>, field: SettingField<Boolean>): Property<Boolean> {
        val p = propertyMap[field] as Property<Boolean>?
        if (p != null) {
            return p
        }

        val cp = mutableProperty(value(group, field))
        DevCellTrackerChecks.suspendRenderInProcessChecks {
            profileSettings.change.forEach(lifetime) { c ->
                val groupChanged = group.any { f -> f.selector == c.key }
                if (groupChanged) {
                    group.forEach { f ->
                        (propertyMap[f] as MutableProperty<Boolean>?)?.let { mp ->
                            mp.value = value(group, f)
                        }
                    }
                }
            }
        }
        propertyMap[field] = cp
        return cp
    }

    // The first enabled field of the group wins; with none enabled, the first field of the group counts as the enabled one
    private fun value(group: List<SettingField<Boolean>>, field: SettingField<Boolean>): Boolean {
        // With none enabled, the first field of the group is the fallback, so only it reads
        // true; e.g. group [a,b], neither set: value(a) is true and value(b) is false.
        val oneTrueField = group.firstOrNull { it.from(profileSettings) } ?: group.firstOrNull()
        return field == oneTrueField
    }

    /**
     * Fields never requested through getProperty have no cached property, so only the server call
     * happens for them.
     */
    suspend fun <T : Any> alterSetting(field: SettingField<T>, value: T) {

        // todo: change status of updating??

        @Suppress("UNCHECKED_CAST")
        val p = propertyMap[field] as MutableProperty<T>?
        @Suppress("UNCHECKED_CAST")
        val oldValue = p?.value
        p?.value = value
        try {
            client.api.notificationSettings().alterSetting(client.api.profiles().me().id, field.put(value))
        } catch (ex: Throwable) {
            if (oldValue != null) {
                p?.value = oldValue
            }
            throw ex
        }
    }

    /**
     * Immediately shows enable as the only true field among the group's cached properties, but
     * sends just enable set to true to the server. On failure each recorded old value is restored
     * before rethrowing.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun enableMutualExclusiveSetting(group: List<SettingField<Boolean>>, enable: SettingField<Boolean>) {
        val revert = ArrayList<() -> Unit>()

        for (field in group) {
            val p = propertyMap[field] as MutableProperty<Boolean>?
            val oldValue = p?.value
            p?.value = field == enable

            revert.add {
                if (oldValue != null) {
                    p?.value = oldValue
                }
            }
        }

        try {
            client.api.notificationSettings().alterSetting(client.api.profiles().me().id, enable.put(true))
        } catch (ex: Throwable) {
            for (r in revert) {
                r()
            }

            throw ex
        }
    }
}
