package ads

/**
 * The message codec of the app's Flutter page channel, built once by ChannelDispatcher.codec (ActionCallback
 * kind 16). The Flutter engine is a stand-in that encodes nothing, so the codec adds no message types of its own.
 */
class AdScope : cb.h_2
