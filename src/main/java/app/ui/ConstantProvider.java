/*
 * A provider whose result depends only on the kind chosen at construction. Many kinds return a
 * value with no side effect: a T.q_2.M result seeded with FALSE, TRUE or a string, a dp size, a
 * fixed int, or a list built from three zeros. The other kinds perform a navigation step or start
 * a background job and return Unit, so callers must know which kind they hold before using the
 * result.
 */
package app.ui;

import app.tasks.BackgroundJob;
import app.util.CoroutineHelpersKt;
import app.ui7.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConstantProvider implements Function0 {
    public final int kind;

    public ConstantProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Kinds 0, 1, 2, 19 to 22 and 24 all make this same FALSE-seeded call.
                return T.q_2.M(Boolean.FALSE, T.Q_2.e);
            case 1:
                return T.q_2.M(Boolean.FALSE, T.Q_2.e);
            case 2:
                return T.q_2.M(Boolean.FALSE, T.Q_2.e);
            case 3:
                // Kinds 3 and 8 give 28 dp; kinds 5 and 11 give 32 dp.
                return T0.DpBox.dp(28);
            case 4:
                return 2131951662;
            case 5:
                return T0.DpBox.dp(32);
            case 6:
                return 2131952107;
            case 7:
                return 2131231064;
            case 8:
                return T0.DpBox.dp(28);
            case 9:
                return 2131951701;
            case 10:
                return 2131231161;
            case 11:
                return T0.DpBox.dp(32);
            case 12:
                return T.q_2.M("", T.Q_2.e);
            case 13:
                // Kinds 13 and 28 open the same route but pass 62 and 60 respectively as the first
                // argument.
                ComposeUtils.navigateToRoute(62, "prayerAmenRecord", null);
                return unit;
            case 14:
                return 2131231218;
            case 15:
                return 2131951885;
            case 16:
                return 2131231026;
            case 17:
                // Kinds 17 and 26 both go back; kinds 18 and 25 both open "mineDetail/PRAYER".
                ComposeUtils.navigateBack();
                return unit;
            case 18:
                ComposeUtils.navigateToRoute(62, "mineDetail/PRAYER", null);
                return unit;
            case 19:
                return T.q_2.M(Boolean.FALSE, T.Q_2.e);
            case 20:
                return T.q_2.M(Boolean.FALSE, T.Q_2.e);
            case 21:
                return T.q_2.M(Boolean.FALSE, T.Q_2.e);
            case 22:
                return T.q_2.M(Boolean.FALSE, T.Q_2.e);
            case 23: {
                // The three slots share one boxed zero before being handed to jb.o_2.O0.
                Integer[] integers = new Integer[3];
                Integer zero = 0;
                integers[0] = zero;
                integers[1] = zero;
                integers[2] = zero;
                return jb.o_2.O0(integers);
            }
            case 24:
                return T.q_2.M(Boolean.FALSE, T.Q_2.e);
            case 25:
                ComposeUtils.navigateToRoute(62, "mineDetail/PRAYER", null);
                return unit;
            case 26:
                ComposeUtils.navigateBack();
                return unit;
            case 27:
                return T.q_2.M(Boolean.TRUE, T.Q_2.e);
            case 28:
                ComposeUtils.navigateToRoute(60, "prayerAmenRecord", null);
                return unit;
            default:
                // Every kind above 28 lands here: it launches BackgroundJob with argument 2
                // through the IO helper and returns Unit after that call.
                CoroutineHelpersKt.launchIoIn(Ib.B_2.c(), new BackgroundJob(2, null));
                return unit;
        }
    }
}
