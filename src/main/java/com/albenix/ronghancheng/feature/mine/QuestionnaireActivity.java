/*
 * Runs a questionnaire one question at a time. initViewAndData fetches it, fillQuestionView shows
 * the question at currentQuestionIndex as tappable answer rows, and the submit button either
 * advances or, on the last question, sends all answers through submitAnser. Each shown question
 * appends one AnswerInfo, and tapping a row writes that answer's id into it. A question can't be
 * left unanswered, so the list sent holds one filled entry per question, in order.
 */
package com.albenix.ronghancheng.feature.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.helper.CommonHelpter;
import com.albenix.ronghancheng.feature.mine.bean.AnswerInfo;
import com.albenix.ronghancheng.feature.mine.bean.QuestionnaireInfo;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class QuestionnaireActivity extends BaseActivity {
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_questionnaire;
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {

    }

    @BindView(R.id.question)
    TextView questionText;
    @BindView(R.id.answer_layout)
    AutoLinearLayout answerLayout;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    /**
     * Holds the selection icons of the current question's rows. It is rebuilt for each question,
     * and updateSelectedState compares against these icons by reference.
     */
    private List<ImageView> answerImgList = new ArrayList<>();
    private List<AnswerInfo> answerInfoList = new ArrayList<>();
    private List<QuestionnaireInfo.Question> questionList;
    private String questionnaireId;
    private int currentQuestionIndex = 0;
    /**
     * Holds the record for the question on screen. It stays null until the first question is
     * shown, and the submit handler relies on that to ignore early taps.
     */
    private AnswerInfo answerInfo;

    @Override
    protected void initViewAndData() {
        CommonHelpter.getQuestionnaires(new OnJsonCallBack<QuestionnaireInfo>() {
            @Override
            public void onResponse(QuestionnaireInfo data) {
                // The response can arrive after the user has left, so returning here avoids
                // filling the views of a closing activity.
                if (isFinishing()) {
                    return;
                }
                if (data != null) {
                    questionnaireId = data.getMainId();
                    questionList = data.getQuestionnairesTopicList();
                    if (questionList != null && !questionList.isEmpty()) {
                        fillQuestionView();
                    }
                }
            }
        });
    }

    public void fillQuestionView() {
        // The button label marks the last question. With 3 questions, indexes 0 and 1 show "next"
        // and index 2 (2 + 1 == 3) shows "submit". A single question shows "submit" at once.
        if (currentQuestionIndex + 1 == questionList.size()) {
            submitBtn.setText(R.string.submit);
        } else {
            submitBtn.setText(R.string.next);
        }

        QuestionnaireInfo.Question question = questionList.get(currentQuestionIndex);
        // A fresh record is appended for each shown question, so the entries follow the order in
        // which the questions were reached.
        answerInfo = new AnswerInfo();
        answerInfoList.add(answerInfo);
        questionText.setText(question.getTopicTitle());
        answerInfo.setTopicId(question.getId());

        List<QuestionnaireInfo.Question.Answer> answerList = question.getQuestionnairesAnswerList();
        // Old rows are dropped first, so answerImgList holds only the current question's icons.
        answerImgList.clear();
        answerLayout.removeAllViews();
        for (QuestionnaireInfo.Question.Answer answer : answerList) {
            View itemView = LayoutInflater.from(QuestionnaireActivity.this).inflate(R.layout.item_question_answer, null);
            ImageView selecteImg = itemView.findViewById(R.id.select_status);
            TextView txt = itemView.findViewById(R.id.answer);
            txt.setText(answer.getTopicAnswer());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping another row moves the highlight and overwrites the stored answer id
                    // for this question's record.
                    updateSelectedState(selecteImg);
                    answerInfo.setAnswerId(answer.getId());
                }
            });
            answerImgList.add(selecteImg);
            answerLayout.addView(itemView);
        }
    }

    private void updateSelectedState(View selectedView) {
        for (ImageView view : answerImgList) {
            if (selectedView == view) {
                view.setImageResource(R.drawable.questionnaire_answer_selected);
            } else {
                view.setImageResource(R.drawable.questionnaire_answer_unselected);
            }
        }
    }

    @OnClick({R.id.btn_back, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.submit_btn:
                if (answerInfo == null) {
                    return;
                }
                // An unanswered question shows a hint and stays on screen. This is what keeps
                // every sent record filled in.
                if (answerInfo != null && StringUtils.isEmpty(answerInfo.getAnswerId())) {
                    showToastShort(R.string.unselect_answer_hint);
                    return;
                }
                String text = submitBtn.getText().toString();
                // The branch follows the label that fillQuestionView set, so both places must use
                // the same string resource.
                if (getString(R.string.submit).equals(text)) {
                    submitAnser();
                } else {
                    currentQuestionIndex++;
                    fillQuestionView();
                }
                break;
            default:
                break;
        }

    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }

    private void submitAnser() {
        CommonHelpter.submitQuestionnairesAnswer(questionnaireId, answerInfoList, new OnJsonCallBack<String>() {
            @Override
            public void onResponse(String data) {
                showToastShort(R.string.submit_suc_hint);
                finish();
            }
        });
    }
}
