/*
 * Binds the item_wallpaper layout, a ConstraintLayout with one rounded wallpaper image. inflate
 * builds the tree and bind finds the image by id, throwing if it is absent, so a returned instance
 * always has ivWallpaper set.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ndkzcagr.rgafvyhxjm.brdnnpnjp.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as QMUIRadiusImageView; the same iv_wallpaper id is bound as a plain ImageView by the
   * collection item binding, and each lookup searches only under its own root.
   */
  @NonNull
  public final QMUIRadiusImageView ivWallpaper;

  private ItemWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView ivWallpaper) {
    this.rootView = rootView;
    this.ivWallpaper = ivWallpaper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent only when attachToParent is true, so a null parent is allowed only
   * when it is false.
   */
  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperBinding bind(@NonNull View rootView) {
    // A missing child ends the lookup; its id is reported.
    int id;
    // With only one lookup, a failure here always names iv_wallpaper.
    missingId: {
      id = R.id.iv_wallpaper;
      QMUIRadiusImageView ivWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (ivWallpaper == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout.
      return new ItemWallpaperBinding((ConstraintLayout) rootView, ivWallpaper);
    }
    // The name comes from the root's resources, so the message shows the id's name instead of its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
