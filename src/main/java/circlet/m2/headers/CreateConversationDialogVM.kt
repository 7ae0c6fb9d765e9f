/*
 * Holds a create-conversation dialog's subject text and a member picker seeded with the context
 * members. create starts a conversation through the m2 API with whatever members are selected at
 * the moment it is called. It then returns the new channel reference, so that call belongs at the
 * end of the dialog.
 */
package circlet.m2.headers

import circlet.client.api.M2ChannelRecord
import circlet.client.api.TD_MemberProfile
import circlet.client.api.impl.m2
import circlet.m2.contacts2.contactRecordRef
import circlet.platform.api.Ref
import circlet.platform.client.resolveOrFetchOrNull
import circlet.workspaces.Workspace
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import runtime.reactive.mutableCell

class CreateConversationDialogVM(
    lifetime: Lifetime, private val workspace: Workspace, contextMembers: List<TD_MemberProfile>?,
) : Lifetimed by lifetime {
    var subject by mutableCell("")

    val members = InviteMembersToConversationVM(lifetime, workspace, contextMembers)

    suspend fun create(): Ref<M2ChannelRecord> {
        val m2 = workspace.client.api.m2()
        // membersIds is a set, so a member selected twice is sent only once, and the list order
        // follows the set's iteration order.
        val created = m2.startConversation(members.membersIds.value.toList(), subject)
        // load the contact record of the new conversation before handing it out
        created.contactRecordRef(workspace.client.arena).resolveOrFetchOrNull()
        return created
    }
}
