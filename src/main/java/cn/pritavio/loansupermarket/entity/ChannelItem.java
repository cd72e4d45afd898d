/*
 * One channel entry: a name, an icon, an int jump type and a String jump target, with plain
 * accessors.
 */
package cn.pritavio.loansupermarket.entity;

/**
 * A home channel entry; jumpTypeId says what jumpTarget names (a topic, a product, a page).
 */
public class ChannelItem {
    private String channelName;
    private String channelIcon;
    /**
     * An int, so an unset value reads 0 rather than null, and code that switches on it sees 0 for
     * a missing type.
     */
    private int jumpTypeId;
    /**
     * Kept as a String whatever the jump type, so a numeric target must be parsed by the caller.
     */
    private String jumpTarget;

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelIcon() {
        return channelIcon;
    }

    public void setChannelIcon(String channelIcon) {
        this.channelIcon = channelIcon;
    }

    public int getJumpTypeId() {
        return jumpTypeId;
    }

    public void setJumpTypeId(int jumpTypeId) {
        this.jumpTypeId = jumpTypeId;
    }

    public String getJumpTarget() {
        return jumpTarget;
    }

    public void setJumpTarget(String jumpTarget) {
        this.jumpTarget = jumpTarget;
    }
}
