/*
 * Bundles what a contact header needs: its lifetime, client, current user id, reactive contact,
 * record and visibility properties, feature flags and the contact list. It also builds a settings
 * view model the first time `settings` is read. That view model is tied to this lifetime and
 * linked to the contact and the optional preview message id.
 */
package circlet.m2.headers

import circlet.client.api.M2ChannelContactInfo
import circlet.client.api.M2ChannelRecord
import circlet.client.api.chat.ChatContactRecord
import circlet.m2.contacts2.ContactListVm
import circlet.m2.threads.M2ThreadPreviewVm
import circlet.platform.client.KCircletClient
import circlet.settings.SettingsVM
import circlet.settings.SimpleContactEntityLink
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import runtime.reactive.Property
import runtime.reactive.property.map

class M2ContactHeaderContext(
    override val lifetime: Lifetime,
    featureFlags: Property<List<String>>,
    val client: KCircletClient,
    val meId: String,
    val contact: Property<ChatContactRecord>,
    val info: M2ChannelContactInfo?,
    val preview: M2ThreadPreviewVm?,
    val record: Property<M2ChannelRecord?>,
    val visible: Property<Boolean>,
    val contactList: ContactListVm,
    private val parentSettingsVM: SettingsVM? = null,
) : Lifetimed {

    val featureFlags: Property<List<String>> = featureFlags

    /**
     * Built once, on first access. `contact.value` is read only at that moment, so later contact
     * changes do not update the link. The record id stays reactive because it goes through
     * `map(record)`.
     */
    val settings: SettingsVM? by lazy {
        SettingsVM(
            lifetime, client, SimpleContactEntityLink(client, preview?.message?.id, contact.value),
            info?.notificationDefaults, parentSettingsVM,
            map(record) { it?.id })
    }
}
