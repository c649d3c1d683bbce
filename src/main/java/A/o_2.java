package A;

/**
 * The shrinker's outline of a four-part string join (StringBuilder appends), under its shrunk
 * name: BibleAudioPathLoader builds the plan audio file's path with it.
 */
public final class o_2 {
    private o_2() {
    }

    public static String k(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
