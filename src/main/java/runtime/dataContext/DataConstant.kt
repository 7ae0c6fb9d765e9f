/*
 * Typed key: its name indexes a DataContext's value map, and T fixes what get returns.
 */
package runtime.dataContext

class DataConstant<T>(val name: String)
