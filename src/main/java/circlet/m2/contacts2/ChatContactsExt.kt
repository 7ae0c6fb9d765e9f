/*
 * Extensions over chat contact records that decide whether a contact is backed by a real channel,
 * find or create that channel, and build optimistic placeholder contacts and bridge records before
 * the server supplies them. A temporary contact has no channel id. ensureChannelRecord and
 * channelRecordProp first try the channel ref derived from the contact id and fall back to
 * createChannel, which calls the m2 API according to the details kind. Every optimistic
 * placeholder goes through the top-level optimisticContact, and optimisticBridge derives its
 * contact info and thread content from the same details, resolving the parent contact for threads.
 */
package circlet.m2.contacts2

import circlet.client.api.ChannelItemRecord
import circlet.client.api.ChannelTypeA2P
import circlet.client.api.ChannelTypeP2P
import circlet.client.api.ChannelTypeThread
import circlet.client.api.ChatArena
import circlet.client.api.ChatRecordArena
import circlet.client.api.M2ChannelContactInfo
import circlet.client.api.M2ChannelContactThread
import circlet.client.api.M2ChannelContentApplication
import circlet.client.api.M2ChannelContentInfo
import circlet.client.api.M2ChannelContentMember
import circlet.client.api.M2ChannelContentThread
import circlet.client.api.M2ChannelRecord
import circlet.client.api.NotificationDefaults
import circlet.client.api.ProfileMembershipRecord
import circlet.client.api.TD_MemberProfile
import circlet.client.api.apps.ES_App
import circlet.client.api.chat.ChatContactBridgeRecord
import circlet.client.api.chat.ChatContactDetails
import circlet.client.api.chat.ChatContactRecord
import circlet.client.api.chat.ChatContactsArena
import circlet.client.api.impl.m2
import circlet.client.api.partitionedArenaId
import circlet.client.api.toMessageInfo
import circlet.m2.contacts.type.applicationContactKey
import circlet.m2.contacts.type.profileContactKey
import circlet.platform.api.Ref
import circlet.platform.api.RefResolver
import circlet.platform.api.aDateTime
import circlet.platform.api.isTemporary
import circlet.platform.client.ArenaManager
import circlet.platform.client.KCircletClient
import circlet.platform.client.property
import circlet.platform.client.resolve
import circlet.platform.client.resolveOrFetchOrNull
import circlet.platform.client.resolveOrNull
import circlet.platform.client.toExtensionRef
import circlet.platform.client.uiRefResolver
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import runtime.reactive.Property
import runtime.reactive.mutableProperty
import runtime.ui

/**
 * A contact counts as subscribed only when it is neither temporary nor archived.
 */
val ChatContactRecord.subscribed
    get() = !( isTemporary || archived)

val ChatContactRecord.channelIdOrNull get() = if (isTemporary) null else id

/**
 * Throws for temporary contacts, so callers that may see an unsaved contact should use
 * channelIdOrNull instead.
 */
val ChatContactRecord.channelId get() = channelIdOrNull ?: throw IllegalStateException("${key} is temporary, channelId is not known yet")

fun ChatContactRecord.parentContact(): Ref<ChatContactRecord>? = details.asThread?.parent

/**
 * For thread details the key comes from the resolved parent contact. Otherwise an "article"
 * channel type maps to "#Blog", and everything else gives null.
 */
fun ChatContactRecord.parentKey(): String? {
    val details = details
    val parentContact = if (details is ChatContactDetails.Thread) {
        details.parent
    } else {
        null
    }
    val resolved = parentContact?.let { it.resolve() }
    resolved?.let { return it.key }

    if (channelType == "article") return "#Blog"
    return null
}

fun ChatContactRecord.parentMessageId() : String? {
    val details = details
    // Non-thread details return null early, and threads of "article" channels also yield null.
    val messageId = if (details is ChatContactDetails.Thread) details.message.id else return null
    return messageId.takeIf { channelType != "article" }
}

/**
 * Wraps this contact's id and arena in a UI resolver tied to the arena manager's lifetime, then
 * reads it as the bridge extension.
 */
fun ChatContactRecord.bridge(refResolver: ArenaManager): Ref<ChatContactBridgeRecord> =
    Ref<ChatContactRecord>(id, arenaId, uiRefResolver(refResolver.lifetime, refResolver)).toExtensionRef(ChatContactBridgeRecord::class)

/**
 * The channel record shares the contact's id, and its arena id is computed from that id. The ref
 * is not checked to exist here; ensureChannelRecord does that by fetching.
 */
fun ChatContactRecord.unsafeChannelRecord(client: KCircletClient): Ref<M2ChannelRecord>? =
    if (isTemporary) null else Ref(id, ChatRecordArena.arenaId(id), client.arena as RefResolver)

suspend fun ChatContactRecord.createChannel(client: KCircletClient): Ref<M2ChannelRecord> {
    val m = client.api.m2()
    // Thread contacts start a thread on their message, profile contacts resolve a P2P channel with
    // the user, and app contacts resolve an A2P channel. Any other details kind throws
    // IllegalStateException.
    return when (details){
        is ChatContactDetails.Thread -> m.startThread(details.message.id)
        is ChatContactDetails.Profile -> m.resolveP2PChannel(details.user.id)
        is ChatContactDetails.App -> m.resolveA2PChannel(details.app.id)
        else -> throw IllegalStateException("TODO: createChannel for ${channelType} not implemented")
    }
}

suspend fun ChatContactRecord.ensureChannelRecord(client: KCircletClient): Ref<M2ChannelRecord> {
    val channelRecord = unsafeChannelRecord(client)
    // The existing ref is returned only if resolving or fetching yields a record; a null ref or a
    // missing record falls through to creation.
    if (channelRecord?.resolveOrFetchOrNull() != null) return channelRecord
    return createChannel(client)
}

/**
 * A locally resolvable record returns its property at once. Otherwise the returned property starts
 * as null, and a UI coroutine fetches or creates the channel, then copies the ref's values into it
 * for the given lifetime.
 */
suspend fun ChatContactRecord.channelRecordProp(lifetime: Lifetime, client: KCircletClient): Property<M2ChannelRecord?> {
    val ref = unsafeChannelRecord(client)
    val p = mutableProperty<M2ChannelRecord?>(null)
    val m = ref?.resolveOrNull()
    if (m != null) return m.property(client)
    launch(lifetime, ui) {
        ref?.resolveOrFetchOrNull() ?: createChannel(client)
        ref?.property()?.forEach(lifetime) { p.value = it }
    }
    return p
}

fun M2ChannelRecord.optimisticContact(arena: ArenaManager): ChatContactRecord {
    // The contact has the same id as the channel. If it is not already in the contacts arena, a
    // placeholder is built from the channel's contact extension.
    val ref = Ref<ChatContactRecord>(id, ChatContactsArena.prefix, arena as RefResolver)
    return ref.resolveOrNull() ?: optimisticContact()
}

fun Ref<M2ChannelRecord>.contactRecordRef(arena: ArenaManager): Ref<ChatContactRecord> = Ref(id, ChatContactsArena.prefix, arena as RefResolver)

/**
 * Thread and member extensions are rejected by require, which throws IllegalArgumentException, as
 * does a null extension.
 */
private fun M2ChannelRecord.optimisticContact(): ChatContactRecord {
    val ext = requireNotNull(contact.ext)
    require(contact.ext !is M2ChannelContactThread)
    require(contact.ext !is M2ChannelContentMember)
    return optimisticContact(
        contact.key,
        ext.channelType().prefix(),
        ChatContactDetails.Default(ext.channelType().prefix(), contact.defaultName, null, null)
    )
}

val ChatContactDetails.asThread : ChatContactDetails.Thread? get() = when(this) {
    is ChatContactDetails.Thread -> this
    else -> null
}


fun ChatContactRecord.isChannelDeleted(): Boolean {
    // True when a non-thread contact is flagged deleted, when a thread's resolved parent is
    // deleted, or when a profile contact's user is archived.
    return (deleted == true && details !is ChatContactDetails.Thread) || details.asThread?.parent?.resolve()?.deleted == true || when (val det = details) {
        is ChatContactDetails.Profile -> det.user.resolve()?.archived ==  true
        else -> false
    }
}

/**
 * Only archived contacts are checked. The bridge is then fetched: a missing bridge gives false,
 * while an archived bridge or an extension reporting denial gives true.
 */
suspend fun ChatContactRecord.isChannelPermissionsDenied(client: KCircletClient): Boolean {
    if (!archived)
        return false
    val contactBridge = bridge(client.arena).resolveOrFetchOrNull()
    if (contactBridge == null)
        return false
    if (contactBridge.archived)
        return true
    if (contactBridge.ext?.isChannelPermissionsDenied() == true) {
        return true
    }
    return false
}

fun Ref<TD_MemberProfile>.optimisticProfileContact(): ChatContactRecord {
    return optimisticContact(this.profileContactKey(), ChannelTypeP2P().prefix(), ChatContactDetails.Profile(this))
}

fun Ref<ES_App>.optimisticAppContact(): ChatContactRecord {
    return optimisticContact(this.applicationContactKey(), ChannelTypeA2P().prefix(), ChatContactDetails.App(this))
}

fun optimisticThread(key: String, parentContact: Ref<ChatContactRecord>, message: Ref<ChannelItemRecord>):
        ChatContactRecord = optimisticContact(key, ChannelTypeThread().prefix(), ChatContactDetails.Thread(parentContact, message.resolve().toMessageInfo(), null, null, null))

/**
 * Each placeholder uses the key for both id fields and the final field, a zero timestamp, and
 * nulls for the optional fields.
 */
fun optimisticContact(key: String, type: String, details: ChatContactDetails) =
    ChatContactRecord(key, true, key, details, type, null, null, null, aDateTime(0L), false, null, null, null, null, null, key)

fun ChatContactRecord.optimisticBridge(client: KCircletClient): ChatContactBridgeRecord {
    // Thread info is produced only when the parent contact has a non-temporary channel; otherwise
    // it stays null.
    val info : M2ChannelContactInfo? = when(details) {
        is ChatContactDetails.Thread -> {
            val parent = details.parent.resolve().unsafeChannelRecord(client)
            parent?.let {
                M2ChannelContactThread(it, details.message.text, details.message.id,
                    author = null, messageAuthor = details.message.author, attachments = details.message.attachments)
            }
        }
        is ChatContactDetails.App -> {
            M2ChannelContentApplication(details.app, NotificationDefaults.a2p)
        }
        is ChatContactDetails.Profile -> {
            M2ChannelContentMember(details.user, NotificationDefaults.p2p, null,
                details.user.toExtensionRef(ProfileMembershipRecord::class))
        }
        else -> null
    }

    // For threads, the message ref is placed in the chat arena partitioned by the parent channel's
    // id. Other details kinds get no thread content.
    val content : M2ChannelContentThread? = when(details) {
        is ChatContactDetails.Thread -> {
            val parent = details.parent.resolve().unsafeChannelRecord(client)
            parent?.let {
                M2ChannelContentThread(Ref(details.message.id,
                    ChatArena.partitionedArenaId(parent.id), client.arena as RefResolver),
                    parent)
            }
        }
        else -> null
    }

    // The last argument uses info when it is also channel content info, and falls back to the
    // thread content otherwise.
    return ChatContactBridgeRecord(id, false, id, info, info as? M2ChannelContentInfo ?: content)
}
