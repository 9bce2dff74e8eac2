// Stand-in for androidx.media3 (not served by Maven Central here): the marker of unstable media3 API, without opt-in enforcement.
package androidx.media3.common.util

@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.CONSTRUCTOR,
    AnnotationTarget.FIELD
)
annotation class UnstableApi
