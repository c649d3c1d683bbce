package v8

/**
 * The two objects MethodRouter kind 5 makes when the Flutter side names one of two hidden (blanked) names while a page
 * is current. The shrinker kept only their constructors; nothing is made of them, so they hold nothing.
 */
class a_2

/** See a_2. */
class b_2
