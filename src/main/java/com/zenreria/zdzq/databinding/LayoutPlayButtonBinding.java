/*
 * Binds the layout_play_button layout, a ConstraintLayout holding a single play icon. inflate
 * creates the tree and bind finds the icon by id, throwing if it is absent, so every returned
 * instance carries a non-null ivPlayIcon and a typed root.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ndkzcagr.rgafvyhxjm.brdnnpnjp.R;

public final class LayoutPlayButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlayIcon;

  private LayoutPlayButtonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPlayIcon) {
    this.rootView = rootView;
    this.ivPlayIcon = ivPlayIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by hand after inflation and only when asked, so a null parent is allowed
   * only with attachToParent false.
   */
  @NonNull
  public static LayoutPlayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_play_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayButtonBinding bind(@NonNull View rootView) {
    // A missing child ends the lookup; its id is reported.
    int id;
    // Only iv_play_icon is looked up, so a failure always names that id.
    missingId: {
      id = R.id.iv_play_icon;
      ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout at the top of the layout; another root type fails with
      // ClassCastException.
      return new LayoutPlayButtonBinding((ConstraintLayout) rootView, ivPlayIcon);
    }
    // A missing icon becomes an exception instead of a null field, so callers never null-check
    // ivPlayIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
