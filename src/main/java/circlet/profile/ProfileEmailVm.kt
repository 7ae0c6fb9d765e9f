/*
 * Holds one profile email address, its optional status and its notification flag.
 */
package circlet.profile

public class ProfileEmailVm(val address: String, val status: ProfileEmailStatus?, val isNotificationEmail: Boolean)
