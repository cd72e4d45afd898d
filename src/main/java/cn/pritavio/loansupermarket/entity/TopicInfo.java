/*
 * Holds three Strings for a topic header, each with a plain getter and setter. Nothing is checked
 * or converted, and each value stays null until set.
 */
package cn.pritavio.loansupermarket.entity;

/**
 * Header of a topic page: name, image URL and introduction.
 */
public class TopicInfo {
    private String topicName;
    private String topicImg;
    private String topicIntroduct;

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getTopicImg() {
        return topicImg;
    }

    public void setTopicImg(String topicImg) {
        this.topicImg = topicImg;
    }

    public String getTopicIntroduct() {
        return topicIntroduct;
    }

    public void setTopicIntroduct(String topicIntroduct) {
        this.topicIntroduct = topicIntroduct;
    }
}
