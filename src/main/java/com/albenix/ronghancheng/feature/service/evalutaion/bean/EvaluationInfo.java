/*
 * Mutable data holder for one evaluation entry (a name, a photo string, a time and the content
 * text), each field read and written through a plain getter and setter with no validation or
 * conversion.
 */
package com.albenix.ronghancheng.feature.service.evalutaion.bean;

public class EvaluationInfo {

    private String evaluationName;
    private String photo;
    /**
     * A primitive long, so an unset time reads as 0 rather than null, while the String fields stay
     * null until set.
     */
    private long evaluationTime;
    private String evaluationContent;

    public String getEvaluationName() {
        return evaluationName;
    }

    public void setEvaluationName(String evaluationName) {
        this.evaluationName = evaluationName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public long getEvaluationTime() {
        return evaluationTime;
    }

    public void setEvaluationTime(long evaluationTime) {
        this.evaluationTime = evaluationTime;
    }

    public String getEvaluationContent() {
        return evaluationContent;
    }

    public void setEvaluationContent(String evaluationContent) {
        this.evaluationContent = evaluationContent;
    }
}
