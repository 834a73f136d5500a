/*
 * Builds the diary editor's single view reference. inflate creates the layout detached, and bind
 * requires the top bar, returning a binding or throwing with that id's resource name.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ndkzcagr.rgafvyhxjm.brdnnpnjp.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Typed reference to the top bar of layout activity_diary_edit, rooted in a LinearLayout. The
 * title, content and save views are assigned by DiaryEditActivity_ViewBinding.
 */
public final class ActivityDiaryEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Private, so a binding exists only after bind has found the top bar.
   */
  private ActivityDiaryEditBinding(@NonNull LinearLayout rootView,
      @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * AdActivity.onCreate calls this by reflection, matching its name and parameter type, so its
   * signature must stay.
   */
  @NonNull
  public static ActivityDiaryEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiaryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than parent, which bind casts to
    // LinearLayout; adding it afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_diary_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiaryEditBinding bind(@NonNull View rootView) {
    // The first child that is not found ends the lookup; its id is reported.
    int id;
    missingId: {
      id = R.id.top_bar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new ActivityDiaryEditBinding((LinearLayout) rootView, topBar);
    }
    // Only top_bar can be missing here, so the message ends in id/top_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
