/*
 * Lets one Function2 class stand for twenty-six composables that each take a NavHostController, a
 * Composer and an int. The variant given at construction picks the target. invoke casts its first
 * argument to Composer, ignores the second, computes T.q_2.W(1) and calls the target with the
 * stored controller. Variants 0 to 24 have their own cases, and every other value runs
 * ChannelScreens.showChannelEditor.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.channel.ChannelRoutes;
import app.channel.ChannelScreens;
import app.core.CalendarUtils;
import app.helpers.UiHelpers;
import app.nav.NavScreens;
import app.overview.OverviewScreen;
import app.pages.PageScreens;
import app.panels.PanelDialog;
import app.panels.PanelScreen;
import app.ui5.AdsHelper;
import app.ui6.AppHelpers;
import app.ui6.AppScreensKt;
import app.ui7.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavHostController;

public final class RouteDispatcher implements Function2 {
    public final int variant;
    /**
     * Holds the NavHostController passed unchanged to the target of every branch; it is final, so
     * all invokes use the same controller.
     */
    public final NavHostController $layoutCoordinates;

    /**
     * The controller comes first and the third argument becomes the variant.
     */
    public RouteDispatcher(NavHostController controller, int i, int i2) {
        this.variant = i2;
        this.$layoutCoordinates = controller;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException if the caller passes anything but a Composer.
        Composer composer = (Composer) obj;
        // Example: an instance built with variant 7 calls
        // CalendarUtils.showCalendarScreen(controller, composer, T.q_2.W(1)), while variant 30
        // falls through to the default.
        switch (this.variant) {
            case 0: {
                // Every branch passes T.q_2.W(1), so no field of this object affects that int.
                int i = T.q_2.W(1);
                ComposeUtils.showBottomSheet(this.$layoutCoordinates, composer, i);
                return Unit.INSTANCE;
            }
            // Variants 1, 2, 3 and 13 all go to AppScreensKt composables.
            case 1: {
                int i = T.q_2.W(1);
                AppScreensKt.showStatusBox(this.$layoutCoordinates, composer, i);
                return Unit.INSTANCE;
            }
            case 2: {
                int i = T.q_2.W(1);
                AppScreensKt.showBoxed(this.$layoutCoordinates, composer, i);
                return Unit.INSTANCE;
            }
            case 3: {
                int i = T.q_2.W(1);
                AppScreensKt.showCard(this.$layoutCoordinates, composer, i);
                return Unit.INSTANCE;
            }
            // Variants 4 and 14 go to AppHelpers.
            case 4: {
                int i = T.q_2.W(1);
                AppHelpers.showPanel(this.$layoutCoordinates, composer, i);
                return Unit.INSTANCE;
            }
            case 5: {
                int i = T.q_2.W(1);
                UiHelpers.showLinkScreen(this.$layoutCoordinates, composer, i);
                return Unit.INSTANCE;
            }
            case 6: {
                int i = T.q_2.W(1);
                NavScreens.showNavScreen(this.$layoutCoordinates, composer, i);
                return Unit.INSTANCE;
            }
            case 7: {
                int i = T.q_2.W(1);
                CalendarUtils.showCalendarScreen(this.$layoutCoordinates, composer, i);
                return Unit.INSTANCE;
            }
            // Variants 8 and 9 both use PageScreens.
            case 8: {
                int i = T.q_2.W(1);
                PageScreens.showPage(this.$layoutCoordinates, composer, i);
                return Unit.INSTANCE;
            }
            case 9: {
                int i = T.q_2.W(1);
                PageScreens.showPageDetail(this.$layoutCoordinates, composer, i);
                return Unit.INSTANCE;
            }
            // Variants 10, 11 and 15 each call a method named show, on PanelScreen, PanelDialog
            // and OverviewScreen respectively.
            case 10: {
                int i = T.q_2.W(1);
                PanelScreen.show(this.$layoutCoordinates, composer, i);
                return Unit.INSTANCE;
            }
            case 11: {
                int i = T.q_2.W(1);
                PanelDialog.show(this.$layoutCoordinates, composer, i);
                return Unit.INSTANCE;
            }
            case 12: {
                int i = T.q_2.W(1);
                AdsHelper.showAdsScreen(this.$layoutCoordinates, composer, i);
                return Unit.INSTANCE;
            }
            case 13: {
                int i = T.q_2.W(1);
                AppScreensKt.showSummaryBox(this.$layoutCoordinates, composer, i);
                return Unit.INSTANCE;
            }
            case 14: {
                int i = T.q_2.W(1);
                AppHelpers.showPanelDetail(this.$layoutCoordinates, composer, i);
                return Unit.INSTANCE;
            }
            case 15: {
                int i = T.q_2.W(1);
                OverviewScreen.show(this.$layoutCoordinates, composer, i);
                return Unit.INSTANCE;
            }
            // Variants 16 to 21 are the six ChannelRoutes targets, in the order list, detail,
            // search, editor, settings, history.
            case 16: {
                int i = T.q_2.W(1);
                ChannelRoutes.showList(this.$layoutCoordinates, composer, i);
                return Unit.INSTANCE;
            }
            case 17: {
                int i = T.q_2.W(1);
                ChannelRoutes.showDetail(this.$layoutCoordinates, composer, i);
                return Unit.INSTANCE;
            }
            case 18: {
                int i = T.q_2.W(1);
                ChannelRoutes.showSearch(this.$layoutCoordinates, composer, i);
                return Unit.INSTANCE;
            }
            case 19: {
                int i = T.q_2.W(1);
                ChannelRoutes.showEditor(this.$layoutCoordinates, composer, i);
                return Unit.INSTANCE;
            }
            case 20: {
                int i = T.q_2.W(1);
                ChannelRoutes.showSettings(this.$layoutCoordinates, composer, i);
                return Unit.INSTANCE;
            }
            case 21: {
                int i = T.q_2.W(1);
                ChannelRoutes.showHistory(this.$layoutCoordinates, composer, i);
                return Unit.INSTANCE;
            }
            // Variants 22 to 24 and the default all use ChannelScreens.
            case 22: {
                int i = T.q_2.W(1);
                ChannelScreens.showChannelList(this.$layoutCoordinates, composer, i);
                return Unit.INSTANCE;
            }
            case 23: {
                int i = T.q_2.W(1);
                ChannelScreens.showChannelDetail(this.$layoutCoordinates, composer, i);
                return Unit.INSTANCE;
            }
            case 24: {
                int i = T.q_2.W(1);
                ChannelScreens.showChannelSettings(this.$layoutCoordinates, composer, i);
                return Unit.INSTANCE;
            }
            // Negative values and values above 24 all land here.
            default: {
                int i = T.q_2.W(1);
                ChannelScreens.showChannelEditor(this.$layoutCoordinates, composer, i);
                return Unit.INSTANCE;
            }
        }
    }
}
