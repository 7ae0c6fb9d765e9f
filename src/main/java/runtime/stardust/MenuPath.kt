/*
 * Text-holding tag named "menupath", built on TagWithText.
 */
package runtime.stardust

class MenuPath : TagWithText("menupath")
