/*
 * Builds typed references to a screen with a banner container, an image view and a top bar.
 * inflate creates the view tree from the layout and hands its root to bind. bind checks the three
 * required children in order and throws on the first one that is absent. So a returned binding
 * always has every field set.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ndkzcagr.rgafvyhxjm.brdnnpnjp.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Typed references for layout activity_shoudiantong, rooted in a LinearLayout.
 */
public final class ActivityShoudiantongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final ImageView kaiguan;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * Private, so bind's null checks are the only way in, and every field it receives is non-null.
   */
  private ActivityShoudiantongBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bannerView, @NonNull ImageView kaiguan,
      @NonNull QMUITopBarLayout topbar) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.kaiguan = kaiguan;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoudiantongBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoudiantongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_shoudiantong, parent, false);
    // inflate is called with false first because, when it attaches, it returns the parent rather
    // than the layout root, and bind needs that root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoudiantongBinding bind(@NonNull View rootView) {
    // The first child that is not found ends the lookup; its id is reported.
    int id;
    missingId: {
      // Lookups go bannerView, then kaiguan, then topbar; if bannerView exists but kaiguan does
      // not, the message names kaiguan and topbar is never looked up.
      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.kaiguan;
      ImageView kaiguan = ViewBindings.findChildViewById(rootView, id);
      if (kaiguan == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityShoudiantongBinding((LinearLayout) rootView, bannerView, kaiguan, topbar);
    }
    // The id in the message is the one that failed, not the first id in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
