/*
 * Lets the user write a new diary entry or edit an existing one. initView reads the launch extras:
 * a type id for a new entry, or a serialized DiaryModel that switches to edit mode and fills the
 * fields. saveDiary checks the trimmed title and content, then either updates and saves the passed
 * model or saves a new one tagged with typeId. It shows a success tip and closes shortly after.
 * The three views are assigned by DiaryEditActivity_ViewBinding before initView uses them.
 */
package com.zenreria.zdzq.activty;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.toolbox.app.main.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.databinding.ActivityDiaryEditBinding;
import com.zenreria.zdzq.entity.DiaryModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class DiaryEditActivity extends AdActivity<ActivityDiaryEditBinding> {

    @BindView(R.id.et_title)
    EditText etTitle;

    @BindView(R.id.et_content)
    EditText etContent;

    @BindView(R.id.btn_save)
    QMUIRoundButton btnSave;

    /**
     * True whenever the extra_diary key is present, even if the deserialized model is null.
     */
    private boolean editing = false;
    /**
     * Stays 0 when the activity is started without a type id or diary.
     */
    private long typeId = 0;
    private DiaryModel diary;

    private void onCancelClick(View view) {
        finish();
    }

    private void onSaveClick(View view) {
        saveDiary();
    }

    private void saveDiary() {
        String title = etTitle.getText().toString().trim();
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            showErrorTip(btnSave, "请输入标题");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            showErrorTip(btnSave, "请输入内容");
            return;
        }
        // Both checks are needed because editing can be true with a null diary; in that case a new
        // entry is created instead.
        if (editing && diary != null) {
            diary.setTitle(title);
            diary.setContent(content);
            // Only edits refresh the update time; a new model's times come from its constructor.
            diary.setUpdateTime(System.currentTimeMillis());
            diary.save();
        } else {
            DiaryModel model = new DiaryModel(title, content);
            model.setTypeId(typeId);
            model.save();
        }
        showSuccessTip(btnSave, "保存成功");
        // The 800 ms delay keeps the success tip visible before the screen closes.
        btnSave.postDelayed(this::finish, 800);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, DiaryEditActivity.class));
    }

    public static void startWithTypeId(Context context, long typeId) {
        Intent intent = new Intent(context, DiaryEditActivity.class);
        intent.putExtra("extra_type_id", typeId);
        context.startActivity(intent);
    }

    public static void startWithDiary(Context context, DiaryModel diary) {
        Intent intent = new Intent(context, DiaryEditActivity.class);
        intent.putExtra("extra_diary", diary);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        if (getIntent().hasExtra("extra_type_id")) {
            typeId = getIntent().getLongExtra("extra_type_id", 0);
        }
        // Runs after the type id read, so a passed diary's own typeId wins if both extras are
        // present.
        if (getIntent().hasExtra("extra_diary")) {
            diary = (DiaryModel) getIntent().getSerializableExtra("extra_diary");
            editing = true;
            if (diary != null) {
                etTitle.setText(diary.getTitle());
                etContent.setText(diary.getContent());
                typeId = diary.getTypeId();
            }
        }
        binding.topBar.setTitle(editing ? "编辑日记" : "添加日记");
        binding.topBar.addLeftBackImageButton().setOnClickListener(this::onCancelClick);
        btnSave.setOnClickListener(this::onSaveClick);
    }
}
