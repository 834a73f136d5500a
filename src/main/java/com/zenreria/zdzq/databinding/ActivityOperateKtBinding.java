/*
 * Builds the air-conditioner screen's view references. inflate creates the layout detached, and
 * bind requires the banner container and then the top bar. It returns both, or throws with the
 * resource name of the first one that is absent.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ndkzcagr.rgafvyhxjm.brdnnpnjp.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Typed references for layout activity_operate_kt (the air-conditioner remote screen): a LinearLayout root holding the top
 * bar and the banner container.
 */
public final class ActivityOperateKtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Only bind calls this, after both children were found, so neither field is ever null.
   */
  private ActivityOperateKtBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bannerView,
      @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * AdActivity.onCreate finds this one-argument overload by reflection, so its name and parameter
   * must not change.
   */
  @NonNull
  public static ActivityOperateKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperateKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not parent, comes back for bind to cast; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_operate_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperateKtBinding bind(@NonNull View rootView) {
    // A missing child ends the lookup; its id is reported.
    int id;
    missingId: {
      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // Example: if bannerView is present but top_bar is not, id was just set to R.id.top_bar, so
      // the thrown message names top_bar.
      id = R.id.top_bar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new ActivityOperateKtBinding((LinearLayout) rootView, bannerView, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
