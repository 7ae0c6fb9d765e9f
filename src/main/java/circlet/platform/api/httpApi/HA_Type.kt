package circlet.platform.api.httpApi

import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

/**
 * The type of a field: a primitive, a collection of another type, an inline object, or a
 * reference to a DTO, enum or URL parameter of the model.
 */
@ApiSerializable
sealed class HA_Type {
    /**
     * Every variant carries nullable, so any type, a collection included, may be null.
     */
    abstract val nullable: Boolean

    class Primitive(val primitive: HA_Primitive, override val nullable: Boolean) : HA_Type()
    class Array(val elementType: HA_Type, override val nullable: Boolean) : HA_Type()
    class Map(val valueType: HA_Type, override val nullable: Boolean) : HA_Type()
    /**
     * Object holds its fields inline, while Dto refers to a named class of the model.
     */
    class Object(val fields: List<HA_Field>, override val nullable: Boolean) : HA_Type()
    class Dto(val dto: Ref<HA_Dto>, override val nullable: Boolean) : HA_Type()
    class Enum(val enum: Ref<HA_Enum>, override val nullable: Boolean) : HA_Type()
    class UrlParam(val urlParam: Ref<HA_UrlParameter>, override val nullable: Boolean) : HA_Type()
}
