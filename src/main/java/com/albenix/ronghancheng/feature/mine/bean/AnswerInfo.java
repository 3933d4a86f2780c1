package com.albenix.ronghancheng.feature.mine.bean;

/**
 * The answer picked for one questionnaire question: the question id and the answer id.
 */
public class AnswerInfo {

    private String topicId;
    private String answerId;

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }
}
