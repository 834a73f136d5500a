/*
 * Inflates the tool-button layout and keeps its root FrameLayout and the required ImageView as
 * fields. inflate always inflates detached and then adds the root to the parent itself if asked;
 * bind looks the child up by ID and throws a NullPointerException naming the missing resource when
 * it is absent.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ndkzcagr.rgafvyhxjm.brdnnpnjp.R;

public final class LayoutToolButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivToolIcon;

  private LayoutToolButtonBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivToolIcon) {
    this.rootView = rootView;
    this.ivToolIcon = ivToolIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be resolved; attaching happens in the next
    // step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_tool_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolButtonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to one error path that reports the ID; the
    // later cast assumes the layout's root is a FrameLayout.
    missingId: {
      id = R.id.iv_tool_icon;
      ImageView ivToolIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToolIcon == null) {
        break missingId;
      }

      return new LayoutToolButtonBinding((FrameLayout) rootView, ivToolIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
