/*
 * Keys of SKUImpl.registeredAdImpl; SKUYXImplTest expects a handler registered for every constant.
 */
package celb.work;

/**
 * The kinds of ad a channel registers a handler for.
 */
public enum ADType {
    Banner, Inline, RewardVideo, Splash, Video, FullInline, FullScreenVideo, YX
}
