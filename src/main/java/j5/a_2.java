package j5;

/**
 * Told when the in-app purchase set-up fails (CueHolder's IapManager role logs it as initFailed and
 * reports it to the purchase callback as error code 3).
 */
public interface a_2 {
    void h(String message);
}
