package app.coroutines;

import compose.KeyedComposableLambda;

public abstract class DefaultsB
{
    public static final KeyedComposableLambda altDefaultKey;

    static
    {
        DefaultBlock second = DefaultBlock.second;
        // Created once when the class loads, so every use shares this one instance.
        KeyedComposableLambda comp = new KeyedComposableLambda(-1092249270, second, false);
        altDefaultKey = comp;
    }
}
