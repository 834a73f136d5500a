/*
 * Holds typed references to the preview image and title of layout activity_fullscreen_preview,
 * whose root is a FrameLayout; FullscreenPreviewActivity fills both. bind checks iv_preview, then
 * tv_title, and throws on the first one absent.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ndkzcagr.rgafvyhxjm.brdnnpnjp.R;

/**
 * Typed references for layout activity_fullscreen_preview, rooted in a FrameLayout.
 */
public final class ActivityFullscreenPreviewBinding implements ViewBinding {
  /**
   * getRoot returns this FrameLayout, which AdActivity sets as the content view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TextView tvTitle;

  private ActivityFullscreenPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPreview, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the overload AdActivity finds by reflection; removing or renaming it breaks every
    // screen typed with this binding.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_fullscreen_preview, parent, false);
    // The root is added only after inflation, so the value passed to bind is always the inflated
    // layout and never parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenPreviewBinding bind(@NonNull View rootView) {
    // The first child that is not found ends the lookup; its id is reported.
    int id;
    // There are two lookups: if iv_preview is missing, tv_title is not searched and the message
    // names iv_preview.
    missingId: {
      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new ActivityFullscreenPreviewBinding((FrameLayout) rootView, ivPreview, tvTitle);
    }
    // getResourceName gives the package-qualified name of the missing id for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
