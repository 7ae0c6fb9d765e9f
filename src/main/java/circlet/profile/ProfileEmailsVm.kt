/*
 * Backs an editable list of a profile's email addresses and works out a status for each one. Five
 * server-backed repeatable cells (verified, verification requests, welcome, blocked, notification
 * email) and the editable address list feed one combined map that yields the ProfileEmailVm list.
 * Edit methods change only the local list. The send and unblock calls refresh their own cell once
 * the server call returns. A save event refreshes three cells and records which addresses count as
 * saved. A notification bell click shows its result at once, then writes to the server and
 * reloads.
 */
package circlet.profile

import circlet.client.api.ProfileIdentifier
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_ProfileEmail
import circlet.client.api.auth.modules.ProfileLoginsRecord
import circlet.client.api.impl.emailVerification
import circlet.client.api.impl.settings
import circlet.common.permissions.Superadmin
import circlet.platform.api.Ref
import circlet.platform.api.kOption
import circlet.platform.client.KCircletClient
import circlet.platform.client.property
import circlet.platform.client.resolveRefsOrFetch
import circlet.workspaces.Workspace

import libraries.basics.Sync
import libraries.collections.deleteAt
import libraries.collections.replaceAt
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.launch

import runtime.reactive.ManualCellImpl
import runtime.reactive.Property
import runtime.reactive.SequentialLifetimes
import runtime.reactive.Source
import runtime.reactive.cell
import runtime.reactive.live
import runtime.reactive.mutableProperty
import runtime.reactive.property.map
import runtime.reactive.repeatableCell
import runtime.stringUtils.containsIgnoreCase
import runtime.ui

class ProfileEmailsVm(
    private val client: KCircletClient,
    workspace: Workspace,
    val profile: TD_MemberProfile,
    val isMyProfile: Boolean,
    override val lifetime: Lifetime,
    private val emailsRetrievedOnPageLoad: Array<TD_ProfileEmail>,
    onSave: Source<Unit>? = null
) : Lifetimed {
    /**
     * Each of these cells holds null until its fetch finishes, and the status mapping reads null
     * as LOADING. repeat() runs the fetch again.
     */
    private val verifiedEmails: ManualCellImpl<List<String>> = repeatableCell(null) {
        val emailVerificationApi = client.api.emailVerification()
        emailVerificationApi.profileVerifiedEmails(profile.id)
            .asSequence().map { it.email }.toList()
    }

    private val verificationRequests: ManualCellImpl<List<String>> = repeatableCell(null) {
        val emailVerificationApi = client.api.emailVerification()
        emailVerificationApi.profileEmailVerificationRequests(profile.id)
            .asSequence().map { it.email }.toList()
    }

    private val welcomeEmails: ManualCellImpl<List<String>> = repeatableCell(null) {
        val emailVerificationApi = client.api.emailVerification()
        emailVerificationApi.profileWelcomeEmails(profile.id).
            asSequence().map { it.email }.toList()
    }

    private val blockedEmails: ManualCellImpl<List<String>> = repeatableCell(null) {
        val emailVerificationApi = client.api.emailVerification()
        emailVerificationApi.profileBlockedEmails(profile.id)
            .asSequence().map { it.email }.toList()
    }

    /**
     * For someone else's profile this stays null, so no row gets the notification flag.
     */
    private val notificationEmail: ManualCellImpl<String?> = repeatableCell(null) {
        if (isMyProfile) {
            client.api.settings().settings().notificationEmail?.email
        } else {
            null
        }
    }

    /**
     * Seeded from the page-load addresses; an empty result becomes one blank entry so the editor
     * always shows at least one line.
     */
    private val emailAddressesForEditing = mutableProperty(
        emailsRetrievedOnPageLoad.asSequence().map { it.email }.toList().let {
            if (it.isEmpty()) listOf("") else it
        }
    )

    /**
     * Only addresses in this snapshot get a server-derived status; any other address maps to
     * UNSAVED.
     */
    private var lastSavedEmails: List<String> = emailAddressesForEditing.value

    val emailVms: Property<List<ProfileEmailVm>>
    val canSendVerificationEmail: Boolean
    val canUnblockEmail: Boolean

    init {
        if (onSave != null) {
            onSave.forEach(lifetime) {
                let {
                    verifiedEmails.repeat()
                    verificationRequests.repeat()
                    welcomeEmails.repeat()
                    // Snapshot after refreshing so the status mapping treats the just-saved
                    // addresses as saved, and map them again (the refreshed lists may not change);
                    // blocked and notification cells are not refreshed here.
                    lastSavedEmails = emailAddressesForEditing.value
                    emailAddressesForEditing.forceNotify()
                }
            }
        }

        // Recomputed whenever any of the six inputs changes, so a refresh of one cell re-derives
        // every row.
        emailVms = map(
            emailAddressesForEditing,
            verifiedEmails.prop,
            verificationRequests.prop,
            welcomeEmails.prop,
            notificationEmail.prop,
            blockedEmails.prop
        ) { emailAddresses, verifiedEmails, verificationRequests, welcomeEmails, notificationEmail, blocked ->
            emailAddresses.map { email ->
                val status = if (lastSavedEmails.contains(email) && !email.isBlank()) {
                    // The notification email is left out of this null check because it only drives
                    // the flag, not the status.
                    if (verifiedEmails != null &&
                            verificationRequests != null &&
                            welcomeEmails != null && blocked != null) {
                        // Order decides ties: an address in both the blocked and verified lists is
                        // BLOCKED. These lookups ignore case, while the saved check and the
                        // notification flag compare exactly.
                        when {
                            blocked.containsIgnoreCase(email) -> ProfileEmailStatus.BLOCKED
                            verifiedEmails.containsIgnoreCase(email) -> ProfileEmailStatus.VERIFIED
                            verificationRequests.containsIgnoreCase(email) ->
                                ProfileEmailStatus.VERIFICATION_REQUEST_SENT
                            welcomeEmails.containsIgnoreCase(email) -> ProfileEmailStatus.WELCOME_EMAIL_SENT
                            else -> ProfileEmailStatus.UNVERIFIED
                        }
                    } else {
                        ProfileEmailStatus.LOADING
                    }
                } else {
                    ProfileEmailStatus.UNSAVED
                }
                ProfileEmailVm(email, status, email == notificationEmail)
            }
        }

        // Both flags are read once at construction and do not follow later permission changes.
        canSendVerificationEmail = isMyProfile || workspace.permissions.hasPermissionGlobally(Superadmin)
        canUnblockEmail = workspace.permissions.hasPermissionGlobally(Superadmin)
    }

    /**
     * Reads false until the logins record resolves, then true if any login entry has non-null
     * access.
     */
    val hasLoggedOnAtLeastOnce: Boolean by cell(false) {
        let {
            val profileRef = Ref<TD_MemberProfile>(profile.id, profile.arenaId, client.arena)
            val loginsRef = client.arena.resolveRefsOrFetch { profileRef.extensionRef(ProfileLoginsRecord::class) }
            val record = loginsRef.property().live
            record.logins.any { it.access != null }
        }
    }

    /**
     * Each next() ends the previous update's lifetime, so a slower earlier click cannot overwrite
     * the result of a later one.
     */
    private val notificationUpdateLifetimes = SequentialLifetimes(lifetime)

    fun editEmail(index: Int, newValue: String) {
        emailAddressesForEditing.value = emailAddressesForEditing.value.replaceAt(index, newValue)
    }

    fun addLine() {
        emailAddressesForEditing.value += ""
    }

    fun removeLine(i: Int) {
        // Removing the only line resets it to a single blank entry rather than leaving the list
        // empty.
        if (emailAddressesForEditing.value.size <= 1) {
            emailAddressesForEditing.value = listOf("")
        } else {
            emailAddressesForEditing.value = emailAddressesForEditing.value.deleteAt(i)
        }
    }

    suspend fun sendVerificationEmail(address: String) {
        let {
            val emailVerificationApi = client.api.emailVerification()
            // The verification-request cell is refreshed only after this call returns; if the call
            // throws, nothing is refreshed.
            emailVerificationApi.sendVerificationEmail(address)
            verificationRequests.repeat()
        }
    }

    suspend fun unblockEmail(address: String) {
        let {
            val emailVerificationApi = client.api.emailVerification()
            emailVerificationApi.unblockEmail(address)
            blockedEmails.repeat()
        }
    }

    suspend fun resendWelcomeEmail(address: String) {
        // No cell is refreshed here, so the welcome status stays as it was until a save or a
        // rebuild.
        client.api.emailVerification().resendWelcomeEmail(address)
    }

    /**
     * Clicking the row that is already the notification email does nothing.
     */
    fun onNotificationBellClicked(index: Int) {
        val email = emailVms.value[index]
        if (!email.isNotificationEmail) {
            // Only addresses present at page load have an id, matched ignoring case; lines added
            // since then are ignored.
            val id = emailsRetrievedOnPageLoad.find { it.email.equals(email.address, ignoreCase = true) }?.id
            if (id != null) {
                val notificationUpdateLifetime = notificationUpdateLifetimes.next()
                val indexByEmail = emailVms.value.indexOfFirst { it.address == email.address }
                if (indexByEmail >= 0) {
                    // Show the clicked email as the notification email right away;
                    // the cell is refreshed from the server once the update is done.
                    val old = emailVms.value[indexByEmail]
                    // The optimistic write is skipped if a newer click has already ended this
                    // lifetime.
                    Sync.exec(this) {
                        if (!notificationUpdateLifetime.isTerminated) {
                            notificationEmail.prop.value = old.address
                        }
                    }
                }

                notificationUpdateLifetime.launch(ui) {
                    let {
                        // Sends the stored id of the clicked address as the notification email for
                        // ProfileIdentifier.Me.
                        client.api.settings().setSettings(ProfileIdentifier.Me, notificationEmail = id.kOption())
                        Sync.exec(this) {
                            if (!notificationUpdateLifetime.isTerminated) {
                                // Reloads the real value from the server, replacing the optimistic
                                // one.
                                notificationEmail.repeat()
                            }
                        }
                    }
                }
            }
        }
    }

    fun reorder(emailVms: List<ProfileEmailVm>) {
        let {
            // Only the addresses are kept; the statuses are derived again by the combined map.
            this.emailAddressesForEditing.value = emailVms.map { it.address }
        }
    }

    /**
     * Reading through live subscribes the caller; returns the first exact address match, or null.
     */
    fun emailVmLive(emailAddress: String) = emailVms.live.find { it.address == emailAddress }
}
