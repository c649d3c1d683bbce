package app.plan;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The content lambdas that ComposableCache, DetailComposableCache and ExitComposableCache wrap in their shared
 * composable instances (b0.a_2, key and block): the plan pages' fixed items. Their bodies are not in the first
 * commit and nothing composes those instances yet, so each is, like its sibling ComposableContentLambda, content
 * that draws nothing: called as a plain lambda (composer, flags) or as a list item (item scope, composer, flags).
 */
public final class ComposableLambdaFactory implements Function2, Function3 {
    public static final ComposableLambdaFactory planContent = new ComposableLambdaFactory();
    public static final ComposableLambdaFactory detailFirstContent = new ComposableLambdaFactory();
    public static final ComposableLambdaFactory detailSecondContent = new ComposableLambdaFactory();
    public static final ComposableLambdaFactory detailThirdContent = new ComposableLambdaFactory();
    public static final ComposableLambdaFactory exitContent = new ComposableLambdaFactory();

    @Override
    public Object invoke(Object composer, Object changed) {
        return ComposableContentLambda.INSTANCE.invoke(composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return ComposableContentLambda.INSTANCE.invoke(composer, changed);
    }
}
