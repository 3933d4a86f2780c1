/*
 * Holds a questionnaire as plain data: a main record code and a list of questions. Each question
 * has its own id, a title and a list of answers, and each answer has an id and its text. Every
 * member is a bare getter or setter with no checks, so null lists and null strings pass through.
 * The list setters keep the list they are given, not a copy.
 */
package com.albenix.ronghancheng.feature.mine.bean;

import java.util.List;

public class QuestionnaireInfo {
    /**
     * 主记录编码
     */
    private String mainId;

    /**
     * 问卷题目列表
     */
    private List<Question> questionnairesTopicList;




    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public List<Question> getQuestionnairesTopicList() {
        return questionnairesTopicList;
    }

    public void setQuestionnairesTopicList(List<Question> questionnairesTopicList) {
        this.questionnairesTopicList = questionnairesTopicList;
    }

    /**
     * Static, so it can be built without a QuestionnaireInfo instance. Its id and the answer ids
     * are separate strings, and nothing here links them.
     */
    public static class Question {
        /**
         * 题目名称
         */
        private String topicTitle;

        private String id;

        private List<Answer> questionnairesAnswerList;

        public String getTopicTitle() {
            return topicTitle;
        }

        public void setTopicTitle(String topicTitle) {
            this.topicTitle = topicTitle;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public List<Answer> getQuestionnairesAnswerList() {
            return questionnairesAnswerList;
        }

        public void setQuestionnairesAnswerList(List<Answer> questionnairesAnswerList) {
            this.questionnairesAnswerList = questionnairesAnswerList;
        }

        public static class Answer {
            /**
             * 答案
             */
            private String topicAnswer;
            /**
             * 答案编码
             */
            private String id;

            public String getTopicAnswer() {
                return topicAnswer;
            }

            public void setTopicAnswer(String topicAnswer) {
                this.topicAnswer = topicAnswer;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
