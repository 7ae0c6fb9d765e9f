/*
 * A menu entry added by a frontend module; only menu and name are never null.
 */
package circlet.platform.api.extensions

interface IExtensionMenuItem {
    val menu: String
    val name: String
    val icon: String?
    val action: String?
    val shortcut: String?
    val location: String?
    val relativeUrl: String?
    val featureFlag: String?
    val noFeatureFlag: String?
    val removable: Boolean?
}
