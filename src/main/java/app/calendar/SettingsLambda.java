/*
 * Compose content lambda with three constructors. Each fixes kind and fills the same Object fields
 * with arguments of different types. invoke casts the fields back by kind: it renders
 * AppScreensKt.SettingItem for kind 0, PlayerComponents.PlayerPanel for kind 1, and
 * PlayerComponents.PlayerControls otherwise. What a field holds therefore depends on which
 * constructor built the instance, and the casts succeed only for that pairing.
 */
package app.calendar;

import app.ui.SetStateAction;
import app.ui8.BibleViewModel;
import app.startup.MainViewModel;
import app.ads.ui.PlayerComponents;
import app.ui6.AppScreensKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

public final class SettingsLambda implements kotlin.jvm.functions.Function2 {
    /**
     * firstState, secondState, content and extra change type by kind. For example, content is a
     * String for kind 0, a BibleViewModel for kind 1 and a SetStateAction for kind 2.
     */
    public final Object firstState;
    public final Object secondState;
    /**
     * For kind 0 this int is passed directly to SettingItem. For kinds 1 and 2 it is ORed with 1
     * and passed to T.q_2.W.
     */
    public final int number;
    public final Object target;
    public final Object content;
    public final Object extra;
    public final int kind;
    public final kotlin.jvm.functions.Function0 action;

    /**
     * Builds kind 1. A SetStateAction is stored in the Function0 field action, which shows
     * SetStateAction is a Function0. invoke casts it back to SetStateAction.
     */
    public SettingsLambda(MutableState mutableState, MainViewModel mainViewModel, BibleViewModel bibleViewModel, MutableState mutableState2, SetStateAction setStateAction, SetStateAction setStateAction2, int i) {
        this.kind = 1;
        this.firstState = mutableState;
        this.target = mainViewModel;
        this.content = bibleViewModel;
        this.secondState = mutableState2;
        this.extra = setStateAction;
        this.action = setStateAction2;
        this.number = i;
    }

    /**
     * Builds kind 0. i goes to number, and the trailing i2 is not stored.
     */
    public SettingsLambda(Modifier modifier, int i, String str, Painter resource, MutableState mutableState, MutableState mutableState2, kotlin.jvm.functions.Function0 function0, int i2) {
        this.kind = 0;
        this.target = modifier;
        this.number = i;
        this.content = str;
        this.extra = resource;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.action = function0;
    }

    /**
     * Builds kind 2. The four SetStateAction arguments fill content, extra, firstState and
     * secondState in that order, and invoke passes them on in the same order.
     */
    public SettingsLambda(BibleViewModel bibleViewModel, kotlin.jvm.functions.Function0 function0, SetStateAction setStateAction, SetStateAction setStateAction2, SetStateAction setStateAction3, SetStateAction setStateAction4, int i) {
        this.kind = 2;
        this.target = bibleViewModel;
        this.action = function0;
        this.content = setStateAction;
        this.extra = setStateAction2;
        this.firstState = setStateAction3;
        this.secondState = setStateAction4;
        this.number = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Kind 0 passes a fixed constant to T.q_2.W, because number already carries
                // SettingItem's own int argument.
                int h = T.q_2.W(221185);
                MutableState mutableState = (MutableState) this.secondState;
                kotlin.jvm.functions.Function0 function0 = this.action;
                AppScreensKt.SettingItem((Modifier) this.target, this.number, (String) this.content, (Painter) this.extra, (MutableState) this.firstState, mutableState, function0, composer, h);
                return ib.x_2.a;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Sets the low bit of number. For example, 0 gives 1, 6 gives 7, and 7 stays 7.
                int h2 = T.q_2.W(this.number | 1);
                MainViewModel e = (MainViewModel) this.target;
                BibleViewModel f = (BibleViewModel) this.content;
                SetStateAction g = (SetStateAction) this.extra;
                // action is cast to SetStateAction, which works only for instances built by the
                // kind-1 constructor.
                SetStateAction h3 = (SetStateAction) this.action;
                PlayerComponents.PlayerPanel((MutableState) this.firstState, e, f, (MutableState) this.secondState, g, h3, composer2, h2);
                return ib.x_2.a;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int h4 = T.q_2.W(this.number | 1);
                BibleViewModel e2 = (BibleViewModel) this.target;
                kotlin.jvm.functions.Function0 function02 = this.action;
                // The four SetStateAction fields are read in the order the kind-2 constructor
                // stored them.
                PlayerComponents.PlayerControls(e2, function02, (SetStateAction) this.content, (SetStateAction) this.extra, (SetStateAction) this.firstState, (SetStateAction) this.secondState, composer3, h4);
                return ib.x_2.a;
        }
    }
}
