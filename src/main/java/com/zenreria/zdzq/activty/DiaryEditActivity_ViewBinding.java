package com.zenreria.zdzq.activty;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.toolbox.app.main.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Assigns the title, content and save views of DiaryEditActivity from their layout ids. The quoted
 * field name identifies the field in lookup errors. unbind clears them again.
 */
public class DiaryEditActivity_ViewBinding implements Unbinder {
  private DiaryEditActivity target;

  @UiThread
  public DiaryEditActivity_ViewBinding(DiaryEditActivity target, View source) {
    this.target = target;

    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", QMUIRoundButton.class);
  }

  @Override
  public void unbind() {
    DiaryEditActivity target = this.target;
    this.target = null;

    target.etTitle = null;
    target.etContent = null;
    target.btnSave = null;
  }
}
