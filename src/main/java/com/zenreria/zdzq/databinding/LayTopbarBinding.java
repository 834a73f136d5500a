/*
 * Binds the lay_topbar layout: a ConstraintLayout with a background image, back and save image
 * buttons, a next control and a title. inflate builds the tree and bind resolves the five children
 * by id in a fixed order, throwing on the first absent one. The ids are short forms that differ
 * from the field names, so only bind defines which view each field holds.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ndkzcagr.rgafvyhxjm.brdnnpnjp.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

public final class LayTopbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the bg id.
   */
  @NonNull
  public final ImageView background;

  @NonNull
  public final QMUIAlphaImageButton backButton;

  /**
   * Filled from the qibnext id; it is a text view, not an image button, so it shows text and a
   * view of another class under that id fails the cast at lookup.
   */
  @NonNull
  public final QMUIAlphaTextView nextButton;

  @NonNull
  public final QMUIAlphaImageButton saveButton;

  @NonNull
  public final TextView tvTitle;

  private LayTopbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView background,
      @NonNull QMUIAlphaImageButton backButton, @NonNull QMUIAlphaTextView nextButton,
      @NonNull QMUIAlphaImageButton saveButton, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.background = background;
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.saveButton = saveButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation; the add happens below only when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static LayTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_topbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTopbarBinding bind(@NonNull View rootView) {
    // The first child that is not found ends the lookup; its id is reported.
    int id;
    // Lookup order is bg, qibback, qibnext, qibsave, tv_title; when qibnext and tv_title are both
    // absent, qibnext is reported.
    missingId: {
      id = R.id.bg;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // qibback and qibsave must both be QMUIAlphaImageButton views, since each result is cast to
      // the type of the variable it is assigned to.
      id = R.id.qibback;
      QMUIAlphaImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.qibnext;
      QMUIAlphaTextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.qibsave;
      QMUIAlphaImageButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayTopbarBinding((ConstraintLayout) rootView, background, backButton, nextButton,
          saveButton, tvTitle);
    }
    // id still holds the failed lookup, because every break leaves it unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
