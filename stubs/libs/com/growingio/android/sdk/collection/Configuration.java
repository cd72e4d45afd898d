package com.growingio.android.sdk.collection;

/**
 * Plain stand-in for GrowingIO's start configuration (GrowingIO analytics service, not served):
 * holds whether all fragments are tracked and the channel.
 */
public class Configuration {
    private boolean trackAllFragments;
    private String channel;

    public Configuration trackAllFragments() {
        trackAllFragments = true;
        return this;
    }

    public Configuration setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public boolean isTrackAllFragments() {
        return trackAllFragments;
    }

    public String getChannel() {
        return channel;
    }
}
