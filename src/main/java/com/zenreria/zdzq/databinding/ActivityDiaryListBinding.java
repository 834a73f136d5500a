package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ndkzcagr.rgafvyhxjm.brdnnpnjp.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Typed references for layout activity_diary_list, rooted in a LinearLayout: b is the new-diary
 * button, c the empty view, d the diary list and e the top bar.
 */
public final class ActivityDiaryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton b;

  @NonNull
  public final TextView c;

  @NonNull
  public final RecyclerView d;

  @NonNull
  public final QMUITopBarLayout e;

  private ActivityDiaryListBinding(@NonNull LinearLayout rootView, @NonNull QMUIRoundButton b,
      @NonNull TextView c, @NonNull RecyclerView d, @NonNull QMUITopBarLayout e) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiaryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_diary_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiaryListBinding bind(@NonNull View rootView) {
    // The first child that is not found ends the lookup; its id is reported.
    int id;
    missingId: {
      id = R.id.b;
      QMUIRoundButton b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.c;
      TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.d;
      RecyclerView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.e;
      QMUITopBarLayout e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityDiaryListBinding((LinearLayout) rootView, b, c, d, e);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
