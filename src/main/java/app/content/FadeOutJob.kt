package app.content

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.keyframes
import app.callbacks.LambdaDispatcher

/** Suspend helper: анимирует значение к 0 по ключевым кадрам. */
@Suppress("UNCHECKED_CAST")
internal suspend fun fadeOutJob(anim: Animatable<Float, AnimationVector1D>) {
    // Suspends until the value reaches 0; LambdaDispatcher sets the keyframe timing.
    anim.animateTo(0f, animationSpec = keyframes(LambdaDispatcher(22) as KeyframesSpec.KeyframesSpecConfig<Float>.() -> Unit))
}

/**
 * fadeOutJob in the form an effect takes it (ComposeScreensKt.showErrorMessage's FadeOutJob(progress, null): the
 * decompiled SuspendLambda's constructor): the error item's shake, its offset keyframes back to 0.
 */
@Suppress("UNCHECKED_CAST")
class FadeOutJob(private val anim: Animatable<*, *>, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fadeOutJob(anim as Animatable<Float, AnimationVector1D>)
}
