/*
 * Builds the save screen's view references. inflate creates the layout detached, and bind requires
 * the banner container, save button, image and included title bar in that order. The title bar is
 * bound in turn by LayoutTitleBarBinding.bind, so a complete binding means all seven views were
 * found; otherwise a NullPointerException names the first id that failed.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ndkzcagr.rgafvyhxjm.brdnnpnjp.R;

/**
 * Typed references for layout activity_ps_save: a LinearLayout root holding the included title
 * bar, the image, the save button and the first banner container. The second banner container,
 * bannerView2, is looked up by the screen itself.
 */
public final class ActivityPsSaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  /**
   * Private; bind passes it only non-null views and a fully bound title bar.
   */
  private ActivityPsSaveBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bannerView,
      @NonNull Button btnSave, @NonNull ImageView ivImage,
      @NonNull LayoutTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.btnSave = btnSave;
    this.ivImage = ivImage;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * AdActivity.onCreate locates this overload by reflection, so its signature must stay as it is.
   */
  @NonNull
  public static ActivityPsSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPsSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's root, not parent, which bind needs to cast to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_ps_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPsSaveBinding bind(@NonNull View rootView) {
    // A missing child ends the lookup; its id is reported.
    int id;
    missingId: {
      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The include's id names the included bar's root.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // This call throws its own NullPointerException if the included bar lacks btn_action,
      // btn_back or tv_title, and that message names the inner id, not title_bar. It also casts
      // the include's root to LinearLayout.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      return new ActivityPsSaveBinding((LinearLayout) rootView, bannerView, btnSave, ivImage,
          binding_titleBar);
    }
    // Reached only through a break, when id still holds the id looked up last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
