/*
 * Builds nine shared ComposableLambda values once, when the class is first initialised. Each one
 * is made from a fixed number, a content function and false. Eight of them wrap
 * CalendarComposableLambda instances, and one wraps a SkippableComposable.
 */
package app.calendar;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class LambdaHolder {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;
    public static final ComposableLambda lambda3;
    public static final ComposableLambda lambda4;
    public static final ComposableLambda lambda5;
    public static final ComposableLambda lambda6;
    public static final ComposableLambda lambda7;
    public static final ComposableLambda lambda8;
    public static final ComposableLambda lambda9;

    static {
        // Each content function is read into a local and then handed to the matching field's
        // constructor.
        CalendarComposableLambda content0 = CalendarComposableLambda.instance0;
        lambda1 = new b0.a_2(40997013, content0, false);
        CalendarComposableLambda content1 = CalendarComposableLambda.instance1;
        lambda2 = new b0.a_2(-1115384719, content1, false);
        CalendarComposableLambda content2 = CalendarComposableLambda.instance2;
        lambda3 = new b0.a_2(-2019450392, content2, false);
        CalendarComposableLambda content3 = CalendarComposableLambda.instance3;
        lambda4 = new b0.a_2(-528881687, content3, false);
        CalendarComposableLambda content4 = CalendarComposableLambda.instance4;
        lambda5 = new b0.a_2(-413450126, content4, false);
        CalendarComposableLambda content5 = CalendarComposableLambda.instance5;
        lambda6 = new b0.a_2(288484467, content5, false);
        // Unlike the other eight fields, lambda7 wraps SkippableComposable.instance0.
        SkippableComposable skippable0 = SkippableComposable.instance0;
        lambda7 = new b0.a_2(1086715532, skippable0, false);
        CalendarComposableLambda content6 = CalendarComposableLambda.instance6;
        lambda8 = new b0.a_2(-1452077200, content6, false);
        CalendarComposableLambda content7 = CalendarComposableLambda.instance7;
        lambda9 = new b0.a_2(876335911, content7, false);
    }
}
