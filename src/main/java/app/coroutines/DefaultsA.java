package app.coroutines;

import compose.KeyedComposableLambda;

public abstract class DefaultsA {
    /**
     * Created once when the class loads, so every use shares this one instance.
     */
    public static final KeyedComposableLambda defaultKey;

    static {
        DefaultBlock first = DefaultBlock.first;
        KeyedComposableLambda comp = new KeyedComposableLambda(1621820099, first, false);
        defaultKey = comp;
    }
}
