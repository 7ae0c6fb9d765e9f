package circlet.platform.api

const val HTTP_API_URL_PREFIX = "api/http"
const val INTERNAL_HTTP_API_URL_PREFIX = "api/internal"

const val OLD_HTTP_API_URL_PREFIX = "http_api"

const val OLD_INTERNAL_HTTP_API_URL_PREFIX = "internal_api"

/***
 *  This parameter prefix is reserved for new parameters different to entity fields.
 *  For example `$top` and `$skip` needed to pagination.
 */
const val META_PARAMETERS_PREFIX = "$"

const val PARTIAL_QUERY_PARAMETER_NAME = "\$fields"

const val RECURSIVE_INCLUSION_SYMBOL = '!'
const val EXTENSION_FIELD_PREFIX = '~'

const val SKIP_PARAMETER_NAME = "\$skip"
const val TOP_PARAMETER_NAME = "\$top"

const val CUSTOM_FIELDS_FIELD_NAME = "customFields"

const val DEFAULT_BATCH_SIZE = 100
const val MAX_BATCH_SIZE = 1000

const val KOTLIN_CLIENT_PARTIAL_PARAMETER_NAME = "partial"
const val KOTLIN_CLIENT_PARTIAL_BUILDER_PARAMETER_NAME = "partialBuilder"
