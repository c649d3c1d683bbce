/*
 * Holds a navigation controller and, when called as a no-argument function, pops its back stack
 * once. The stored classId picks a switch branch, and all three branches do the same work and
 * return ib.x_2.a.
 */
package app.calendar;


import androidx.navigation.NavHostController;
public final class ActionLambda2 implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final NavHostController $navController;

    public ActionLambda2(NavHostController backStack, int i) {
        this.classId = i;
        this.$navController = backStack;
    }

    @Override
    public final Object invoke() {
        // Any classId other than 0 or 1, including negative values, falls to the default branch.
        // Every value therefore ends in exactly one popBackStack call.
        switch (this.classId) {
            case 0:
                this.$navController.popBackStack();
                return ib.x_2.a;
            case 1:
                this.$navController.popBackStack();
                return ib.x_2.a;
            default:
                this.$navController.popBackStack();
                return ib.x_2.a;
        }
    }
}
