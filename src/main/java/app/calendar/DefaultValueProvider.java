/*
 * Zero-argument lambda whose kind selects one of many small actions or default values. These
 * include navigation to fixed routes, back navigation, event logging and a coroutine launch.
 * Others produce constants, fresh objects, or an object built from media audio attributes, a focus
 * listener and a main-thread handler. Action kinds return Unit and value kinds return the produced
 * object, so callers must know which kind they hold.
 */
package app.calendar;

import android.content.Context;
import android.media.AudioAttributes;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.media.AudioAttributesCompat;
import androidx.media.AudioAttributesImplApi26;

import app.analytics.AppGlobals;
import app.audio.FocusChangeListener;
import app.ui6.AppScreensKt;
import floatwindow.FloatWindowManager;
import floatwindow.NotifyFloatWindowListeners;
import app.ui7.ComposeUtils;
import app.flow.ActionEnum;
import app.state.ScreenStateHolder;
import app.ui.util.ViewUtilsBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import java.util.LinkedHashMap;

public final class DefaultValueProvider implements Function0 {

    public final int kind;

    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                FloatWindowManager manager = FloatWindowManager.instance;
                // Launches NotifyFloatWindowListeners in the float window manager's lazily
                // obtained scope. The coroutine runs on its own, so invoke returns before the
                // listeners are notified.
                ViewUtilsBase.launchInScope((CoroutineScope) FloatWindowManager.scope.getValue(), new NotifyFloatWindowListeners(2, null));
                return unit;
            }
            case 1: {
                ActionEnum[] actions = ActionEnum.values();
                // Most route requests pass the code 62; only the plan route (kind 26) passes 60.
                ComposeUtils.navigateToRoute(62, "allQuizCompleted", null);
                return unit;
            }
            case 2: {
                ActionEnum[] actions = ActionEnum.values();
                ComposeUtils.navigateToRoute(62, "languageSetting", null);
                return unit;
            }
            case 3:
                ComposeUtils.navigateBack();
                return unit;
            case 4:
                ComposeUtils.navigateBack();
                return unit;
            case 5: {
                // All three entries are the same boxed zero.
                Integer num = 0;
                return jb.o_2.O0(new Integer[] {num, num, num});
            }
            case 6:
                return Boolean.FALSE;
            case 7:
                // Returns the constant key string plan_staytime.
                return "plan_staytime";
            case 8:
                ComposeUtils.navigateBack();
                return unit;
            case 9:
                // Kinds 9 and 12 wrap zero.
                return T.q_2.K(0);
            case 10:
                // Kinds 10, 13 and 14 wrap the current System.nanoTime value, so each call yields
                // a fresh timestamp.
                return T.q_2.L(System.nanoTime());
            case 11:
                // The order is helper call, state sync, then back navigation; kinds 15 and 16
                // repeat the same sequence.
                androidx.work.A_2.h0();
                AppScreensKt.syncState();
                ComposeUtils.navigateBack();
                return unit;
            case 12:
                return T.q_2.K(0);
            case 13:
                return T.q_2.L(System.nanoTime());
            case 14:
                return T.q_2.L(System.nanoTime());
            case 15:
                androidx.work.A_2.h0();
                AppScreensKt.syncState();
                ComposeUtils.navigateBack();
                return unit;
            case 16:
                androidx.work.A_2.h0();
                AppScreensKt.syncState();
                ComposeUtils.navigateBack();
                return unit;
            case 17:
                ComposeUtils.navigateBack();
                return unit;
            case 18:
                // Wraps the fixed value 68.5f in a new object on each call.
                return new T0.e_2(68.5f);
            case 19: {
                Context context = AppGlobals.getAppContext();
                try {
                    Bundle bundle = new Bundle();
                    // The homepage_plan_show event carries an empty item_id.
                    bundle.putString("item_id", "");
                    androidx.work.A_2.j0(context, "homepage_plan_show", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return unit;
            }
            case 20: {
                ActionEnum[] actions = ActionEnum.values();
                ComposeUtils.navigateToRoute(62, "plan_history", null);
                return unit;
            }
            case 21:
                ComposeUtils.navigateBack();
                return unit;
            case 22:
                ComposeUtils.navigateBack();
                return unit;
            case 23:
                ComposeUtils.navigateBack();
                return unit;
            case 24:
                ComposeUtils.navigateBack();
                return unit;
            case 25:
                ComposeUtils.navigateBack();
                return unit;
            case 26: {
                ActionEnum[] actions = ActionEnum.values();
                ComposeUtils.navigateToRoute(60, "plan", null);
                return unit;
            }
            case 27:
                // A new, empty, insertion-ordered map on each call.
                return new LinkedHashMap<>();
            case 28:
                return new ScreenStateHolder();
            default: {
                int focusRequestFlag = Z1.b_2.f;
                int attributesFlag = AudioAttributesCompat.b;
                AudioAttributes.Builder builder = new AudioAttributes.Builder();
                // USAGE_MEDIA (1) with CONTENT_TYPE_MUSIC (2).
                builder.setUsage(1);
                builder.setContentType(2);
                AudioAttributes attributes = builder.build();
                AudioAttributesImplApi26 api = new AudioAttributesImplApi26(attributes);
                // The compat wrapper is created first, and then its implementation field is
                // replaced with the API 26 implementation built above.
                AudioAttributesCompat compat = new AudioAttributesCompat(0);
                compat.a = api;
                FocusChangeListener listener = new FocusChangeListener();
                Looper mainLooper = Looper.getMainLooper();
                // The handler is bound to the main looper.
                Handler handler = new Handler(mainLooper);
                return new Z1.b_2(1, listener, handler, compat);
            }
        }
    }
}
