/*
 * Fills the rows of the user's questions through RowListAdapter, formatting the creation time with
 * TimeUtil.
 */
package com.dalmeria.app.duallife.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.entity.Question;
import com.dalmeria.app.duallife.util.TimeUtil;

/**
 * My questions: the question, when it was asked, and the reply once there is one.
 */
public class QuestionListAdapter extends RowListAdapter<Question.QuestionList> {

    public QuestionListAdapter(Context context) {
        super(context, R.layout.item_question_list);
    }

    @Override
    void bind(View row, Question.QuestionList item) {
        ((TextView) row.findViewById(R.id.tv_question_name)).setText(item.getQuestion());
        ((TextView) row.findViewById(R.id.tv_question_time)).setText(TimeUtil.getStringTime(TimeUtil.longToString(item.getCreateTime())));
        // A null reply and an empty reply are treated alike: both show the fixed waiting-for-reply
        // text instead of a blank field.
        String reply = item.getReply();
        ((TextView) row.findViewById(R.id.tv_question_replay)).setText(reply == null || reply.isEmpty() ? "等待回复" : reply);
    }
}
