package app.ads

/**
 * The key of one entry in the ad unit id map that loadAdUnitIds (app.reader.ui) builds: each id found
 * gets a new key, and keys are equal only to themselves, so the map keeps every id in the order found.
 */
class AdUnitKey
