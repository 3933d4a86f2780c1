/*
 * Holds one page of reviews: the entries of that page in data and the overall count in dataCount,
 * which is larger than data's size while more pages remain. Each entry carries the reviewer's name
 * and avatar, a date, a score, the text, image URLs and the answer, all stored as given.
 */
package com.albenix.ronghancheng.feature.comment.bean;

import java.util.List;

/**
 * A page of reviews of POST discussion/query; dataCount is the total number.
 */
public class CommentListBean {

    /**
     * Use this, not data.size(), to decide whether more pages exist; for example, dataCount 25
     * with 10 reviews per page gives three pages, the last holding 5.
     */
    private int dataCount;
    private List<DataBean> data;

    public int getDataCount() {
        return dataCount;
    }

    public void setDataCount(int dataCount) {
        this.dataCount = dataCount;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One review and the merchant's answer.
     */
    public static class DataBean {

        private String userName;
        private String userAvatar;
        /**
         * The date is kept as the String received; nothing here parses or formats it.
         */
        private String inDate;
        /**
         * An int with no range check here; a score that was never set reads as 0.
         */
        private int score;
        private String content;
        private List<String> images;
        private String answer;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public String getInDate() {
            return inDate;
        }

        public void setInDate(String inDate) {
            this.inDate = inDate;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }
    }
}
