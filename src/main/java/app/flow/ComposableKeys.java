/*
 * Holds twenty-five shared b0.a_2 constants, each built once when this class initializes from a
 * fixed int, one of NavDestinationHandler's route fields and false. The class is abstract and has
 * only static fields, so callers read the constants directly and never create an instance. Because
 * every constant is final and created once, the same object is returned on every read.
 */
package app.flow;

public abstract class ComposableKeys {
    /**
     * No two constants share an int argument, so that number alone distinguishes each one.
     */
    public static final b0.a_2 keyA = new b0.a_2(-1559153810, NavDestinationHandler.routeZero, false);
    public static final b0.a_2 keyB = new b0.a_2(-988882004, NavDestinationHandler.routeEleven, false);
    public static final b0.a_2 keyC = new b0.a_2(-703746101, NavDestinationHandler.routeEighteen, false);
    public static final b0.a_2 keyD = new b0.a_2(151661608, NavDestinationHandler.routeNineteen, false);
    public static final b0.a_2 keyE = new b0.a_2(436797511, NavDestinationHandler.routeTwenty, false);
    public static final b0.a_2 keyF = new b0.a_2(721933414, NavDestinationHandler.moodRoute, false);
    public static final b0.a_2 keyG = new b0.a_2(-825367000, NavDestinationHandler.bookChapterRoute, false);
    public static final b0.a_2 keyH = new b0.a_2(885448418, NavDestinationHandler.routeTwentyTwo, false);
    public static final b0.a_2 keyI = new b0.a_2(1455720224, NavDestinationHandler.typeRoute, false);
    public static final b0.a_2 keyJ = new b0.a_2(1740856127, NavDestinationHandler.resultRoute, false);
    /**
     * From keyK to keyS the routes run in order from routeTwo to routeTen. keyT then skips to
     * routeTwelve, because keyB already holds routeEleven, and keyU to keyY continue through
     * routeSeventeen. keyA to keyJ hold the remaining named routes.
     */
    public static final b0.a_2 keyK = new b0.a_2(-576088599, NavDestinationHandler.routeTwo, false);
    public static final b0.a_2 keyL = new b0.a_2(-290952696, NavDestinationHandler.routeThree, false);
    public static final b0.a_2 keyM = new b0.a_2(-5816793, NavDestinationHandler.routeFour, false);
    public static final b0.a_2 keyN = new b0.a_2(279319110, NavDestinationHandler.routeFive, false);
    public static final b0.a_2 keyO = new b0.a_2(564455013, NavDestinationHandler.routeSix, false);
    public static final b0.a_2 keyP = new b0.a_2(849590916, NavDestinationHandler.routeSeven, false);
    public static final b0.a_2 keyQ = new b0.a_2(1134726819, NavDestinationHandler.routeEight, false);
    public static final b0.a_2 keyR = new b0.a_2(1419862722, NavDestinationHandler.routeNine, false);
    public static final b0.a_2 keyS = new b0.a_2(1704998625, NavDestinationHandler.routeTen, false);
    public static final b0.a_2 keyT = new b0.a_2(1990134528, NavDestinationHandler.routeTwelve, false);
    public static final b0.a_2 keyU = new b0.a_2(-326810198, NavDestinationHandler.routeThirteen, false);
    public static final b0.a_2 keyV = new b0.a_2(-41674295, NavDestinationHandler.routeFourteen, false);
    public static final b0.a_2 keyW = new b0.a_2(243461608, NavDestinationHandler.routeFifteen, false);
    public static final b0.a_2 keyX = new b0.a_2(528597511, NavDestinationHandler.routeSixteen, false);
    public static final b0.a_2 keyY = new b0.a_2(813733414, NavDestinationHandler.routeSeventeen, false);
}
