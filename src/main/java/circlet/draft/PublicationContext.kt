/*
 * Groups a draft's identity, title, access level and location with callbacks for publication
 * editing. These let publication code clear the chosen settings, select a details type by class,
 * and ask for pending changes to be saved, with the outcome passed as a Boolean to the callback.
 */
package circlet.draft

import circlet.client.api.DocumentLocation
import circlet.client.api.DraftAccess
import circlet.client.api.DraftDocumentType
import circlet.client.api.PublicationDetails
import libraries.coroutines.extra.Lifetimed
import kotlin.reflect.KClass

class PublicationContext(
    val lifetimed: Lifetimed,
    val isEditMode: Boolean,
    val draftId: String,
    val documentType: DraftDocumentType,
    val title: String,
    val titleFocusVM: FocusableVM?,
    val accessLevel: DraftAccess,
    val draftLocation: DocumentLocation,
    val clearPublicationSettings: () -> Unit,
    val selectPublicationSettings: (KClass<out PublicationDetails>) -> Unit,
    val ensureAllChangesWereSaved: ((Boolean) -> Unit) -> Unit
)
