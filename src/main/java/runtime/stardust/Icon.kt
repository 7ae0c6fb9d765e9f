/*
 * Image tag named "icon", built on GenericImage.
 */
package runtime.stardust

class Icon : GenericImage("icon")
