/*
 * Binds one answer option per row. The checkbox shows the option's text and its isSelect state.
 * Its tap is only forwarded as a child click, so the adapter never changes the selection itself.
 * The text field is visible only when custom is 1. A watcher on that field writes typed text back
 * into custom_value of whichever item the field's tag holds. Because rows are recycled, the tag is
 * what ties a reused field to its current item.
 */
package com.yq008.partyschool.base.ui.student.home.questionnaire.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_questionnaire.DataQuestionnaireAnswer;

/**
 * The options of one question, each checked when chosen; a tap on an option goes to the screen. An option
 * marked custom 1 (其他) also takes its text, kept as its custom_value.
 */
public class QuestionnaireAnswerAdapter extends RecyclerAdapter<DataQuestionnaireAnswer.DataBean.ItemsBean.SuiKeysBean> {

    public QuestionnaireAnswerAdapter() {
        super(R.layout.item_student_questionnaire_answer);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataQuestionnaireAnswer.DataBean.ItemsBean.SuiKeysBean item) {
        CheckBox answer = holder.getView(R.id.cb_answer);
        answer.setText(item.itemname);
        answer.setChecked(item.isSelect());
        // Forwards the tap to the screen's child-click listener; selection changes and the refresh
        // that shows them happen there.
        holder.addOnClickListener(R.id.cb_answer);
        final EditText text = holder.getView(R.id.et_custom);
        text.setVisibility(item.custom == 1 ? View.VISIBLE : View.GONE);
        // The tag is null only on a field's first bind, so each EditText gets exactly one watcher.
        // Without this check a recycled field would gain another watcher on every bind.
        if (text.getTag() == null) {
            text.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    ((DataQuestionnaireAnswer.DataBean.ItemsBean.SuiKeysBean) text.getTag()).custom_value = s.toString();
                }
            });
        }
        // The tag must change before setText. setText fires afterTextChanged, and with the old tag
        // still in place the new item's text would overwrite the previous item's custom_value.
        text.setTag(item);
        // This also fires the watcher, which writes the same text back into the item; a null
        // custom_value shows as empty and comes back as an empty string.
        text.setText(item.custom_value);
    }
}
