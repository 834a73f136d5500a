/*
 * Builds typed references to a screen with a collect button, a top bar and a ViewPager2. Either
 * inflate overload creates the view tree and passes its root to bind. bind resolves the three
 * children in order and stops at the first missing one. So every binding it returns has non-null
 * fields that point at the views under the given root.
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
import androidx.viewpager2.widget.ViewPager2;

import com.ndkzcagr.rgafvyhxjm.brdnnpnjp.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Typed references for layout activity_wallpaper_detail, rooted in a LinearLayout.
 */
public final class ActivityWallpaperDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnCollect;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * A ViewPager2 needs an adapter before it shows pages; nothing here sets one.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Reached only from bind after all three lookups succeed.
   */
  private ActivityWallpaperDetailBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnCollect, @NonNull QMUITopBarLayout topBar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnCollect = btnCollect;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_wallpaper_detail, parent, false);
    // Attaching after inflation keeps root as the layout's own root; inflate with attach set to
    // true would return parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperDetailBinding bind(@NonNull View rootView) {
    // The first child that is not found ends the lookup; its id is reported.
    int id;
    // The order is btn_collect, then top_bar, then view_pager. If btn_collect is present but
    // top_bar is absent, id holds R.id.top_bar at the break, and view_pager is never checked.
    missingId: {
      id = R.id.btn_collect;
      QMUIRoundButton btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.top_bar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityWallpaperDetailBinding((LinearLayout) rootView, btnCollect, topBar,
          viewPager);
    }
    // Turns the failing id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
