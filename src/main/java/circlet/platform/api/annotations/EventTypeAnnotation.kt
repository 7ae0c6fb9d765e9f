package circlet.platform.api.annotations

import circlet.platform.api.permissions.PlatformRight
import circlet.platform.api.subscriptions.EventSubject
import circlet.platform.api.subscriptions.WebhookEvent

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target
import kotlin.reflect.KClass

// Describes an event type: its code, webhook payload, required rights and subject.
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class EventTypeAnnotation(
    val code: String,
    val name: String,
    val webhook: KClass<out WebhookEvent>,
    val rights: Array<KClass<out PlatformRight>>,
    val description: String,
    val subject: KClass<out EventSubject>
)
