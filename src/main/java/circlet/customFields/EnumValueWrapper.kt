/*
 * Wraps one enum value for an editable list, with a UID and mutable fields for its data and focus
 * handling.
 */
package circlet.customFields

import circlet.client.api.fields.EnumValueData
import libraries.io.random.UID
import runtime.reactive.Signal
import runtime.reactive.SignalImpl

data class EnumValueWrapper(
    val uid: UID,
    var enumValue: EnumValueData,
    var focusSignal: Signal<Unit> = SignalImpl(),
    var requestFocus: Boolean = false
)
