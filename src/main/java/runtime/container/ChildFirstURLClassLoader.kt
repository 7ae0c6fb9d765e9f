/*
 * Loads classes and resources from its own URLs before asking its parent. Class lookup tries, in
 * turn, a loader that sees only bootstrap classes, classes already loaded here, this loader's
 * URLs, the parent, the extra parents, and finally the system class loader. Resource lookup tries
 * its own URLs, its own URLs again with a leading slash dropped, the parent, then the extra
 * parents. Every class it defines gets all permissions through one shared PermissionCollection.
 */
package runtime.container

import java.net.URL
import java.net.URLClassLoader
import java.security.AllPermission
import java.security.CodeSource
import java.security.Permission
import java.security.PermissionCollection
import java.util.Collections
import java.util.Enumeration
import java.util.IdentityHashMap
import java.util.NoSuchElementException

class ChildFirstURLClassLoader
constructor(name: String, urls: Array<URL>, parent: ClassLoader) : URLClassLoader(urls, parent) {
  /**
   * Additional parents that could be used for class loading.
   */
  private val myExtraParents = Collections.newSetFromMap(IdentityHashMap<ClassLoader, Boolean>())
  // Used only in toString to label this loader.
  private val title: String

  init {
    this.title = name
  }

  override fun getResource(name: String?): URL? {
    var resource: URL? = findResource(name)
    if (resource != null) {
      return resource
    }

    // ClassLoader resource names carry no leading slash, so such a name is retried without it, in
    // this loader's URLs only.
    if (name != null && name.startsWith("/")) {
      resource = findResource(name.substring(1))
      if (resource != null) {
        return resource
      }
    }

    var parent: ClassLoader? = parent
    if (parent != null) {
      resource = parent.getResource(name)
      if (resource != null) {
        return resource
      }
    }

    for (extraParent in myExtraParents) {
      resource = extraParent.getResource(name)
      if (resource != null) {
        return resource
      }
    }

    return null
  }

  @Synchronized
  @Throws(ClassNotFoundException::class)
  override fun loadClass(name: String, resolve: Boolean): Class<*>? {
    // allow the system class loader to do it
    var clazz: Class<*>? = null
    try {
      // Bootstrap classes such as those in java.lang resolve here first, so copies of them in this
      // loader's URLs are never used.
      clazz = ourSystemClassloader.loadClass(name)
    } catch (e: ClassNotFoundException) {
      // ignore
    }

    if (clazz == null) {
      // Returns a class this loader defined earlier; defining the same name a second time through
      // findClass would fail with LinkageError.
      clazz = findLoadedClass(name)
    }

    if (clazz == null) {
      // otherwise first try to find the class locally
      try {
        clazz = findClass(name)
      } catch (e: ClassNotFoundException) {
        // ignore
      }

    }
    if (clazz == null) {
      // and then parent after that
      var parent: ClassLoader? = parent
      if (parent != null) {
        try {
          clazz = parent.loadClass(name)
        } catch (e: ClassNotFoundException) {
          // ignore
        }

      }
    }
    if (clazz == null) {
      // and then extra parents after that
      for (extraParent in myExtraParents) {
        try {
          // The first extra parent that loads the class wins, and the identity set gives no
          // defined iteration order.
          clazz = extraParent.loadClass(name)
          if (clazz != null) {
            break
          }
        } catch (e: ClassNotFoundException) {
          // ignore
        }

      }
    }

    // otherwise platform
    if (clazz == null) {
      // If the system loader also fails, its ClassNotFoundException propagates and ends the
      // lookup.
      clazz = ClassLoader.getSystemClassLoader().loadClass(name)
    }

    if (resolve) {
      resolveClass(clazz)
    }

    return clazz
  }

  /**
   * Skip standard protection domain: all permissions are granted to classes loaded from this loader.
   */
  override fun getPermissions(codesource: CodeSource): PermissionCollection {
    return allPermissions
  }

  override fun toString(): String {
    return "ChildFirstURLClassLoader{" +
        title +
        '}'
  }

  companion object {
    /**
     * One shared collection answers every implies check with true, ignores add, and enumerates a
     * single AllPermission.
     */
    private val allPermissions = object : PermissionCollection() {
      private val serialVersionUID: Long = 482874725021998286L
      var allPermission : Permission = AllPermission()

      override fun add(permission: Permission) {

      }

      override fun implies(permission: Permission): Boolean {
        return true
      }

      override fun elements(): Enumeration<Permission> {
        return object : Enumeration<Permission>{
          private var cur = 0;
          override fun hasMoreElements(): Boolean {
            return cur < 1
          }

          override fun nextElement(): Permission {
            // Yields allPermission once, then throws past the end, as Enumeration requires.
            if (cur == 0) {
              cur = 1
              return allPermission
            } else {
              throw NoSuchElementException()
            }
          }
        }
      }
    }

    init {
      check(allPermissions.elements() != null)
    }

    // No URLs and no parent, so only bootstrap classes resolve through it
    val ourSystemClassloader: ClassLoader = URLClassLoader(arrayOf<URL>(), null)
  }
}
