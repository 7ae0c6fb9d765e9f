package circlet.pipelines.common.api

/**
 * Says which execution a tracing message belongs to.
 */
sealed class TracingBinding
