/*
 * Builds ContactInfoContext values from a workspace's arena and current user id, and uses them to
 * produce contact display names with or without a prefix.
 */
package circlet.m2

import circlet.client.api.ContactInfoContext
import circlet.client.api.M2ChannelContact
import circlet.client.api.M2ChannelContactInfo
import circlet.client.api.contactName
import circlet.workspaces.Workspace
import libraries.coroutines.extra.Lifetime
import runtime.reactive.Property
import runtime.reactive.property.map

/**
 * Reactive form: rebuilds the context whenever me changes, for as long as lt lives.
 */
fun Workspace.contactInfoContext(lt: Lifetime = lifetime): Property<ContactInfoContext> =
    lt.map(me) { ContactInfoContext(client.arena, it.id) }

fun M2ChannelContactInfo.name(workspace: Workspace) = name(workspace.contactInfoContext(false))

fun M2ChannelContactInfo.nameWithPrefix(workspace: Workspace) = name(workspace.contactInfoContext(true))

/**
 * withPrefix defaults to true, so calling this without the flag gives the same result as
 * nameWithPrefix.
 */
fun M2ChannelContact.name(workspace: Workspace, withPrefix: Boolean = true) =
    contactName(workspace.contactInfoContext(withPrefix))

fun M2ChannelContact.nameWithPrefix(workspace: Workspace) =
    contactName(workspace.contactInfoContext(true))

/**
 * Snapshot form: reads me.value once, so names built from it do not follow later changes of the
 * current user.
 */
private fun Workspace.contactInfoContext(withPrefix: Boolean = false) =
    ContactInfoContext(client.arena, me.value.id, withPrefix)
