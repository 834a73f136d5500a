/*
 * Holds direct references to the views of the item_collection layout: a card with a wallpaper
 * image, like and download icons with their counts, and a title. Both inflate overloads build the
 * view tree and pass it to bind. bind resolves every child by id once and throws if any is absent,
 * so callers read views through the public fields and the card through getRoot without further
 * lookups.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ndkzcagr.rgafvyhxjm.brdnnpnjp.R;

public final class ItemCollectionBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the root to MaterialCardView, so the layout must have
   * a card at its top.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivWallpaper;

  @NonNull
  public final TextView tvDownloadCount;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvTitle;

  private ItemCollectionBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivDownload,
      @NonNull ImageView ivLike, @NonNull ImageView ivWallpaper, @NonNull TextView tvDownloadCount,
      @NonNull TextView tvLikeCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDownload = ivDownload;
    this.ivLike = ivLike;
    this.ivWallpaper = ivWallpaper;
    this.tvDownloadCount = tvDownloadCount;
    this.tvLikeCount = tvLikeCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters from the layout are not resolved against any
   * container and the view is left detached.
   */
  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater with attach set to false, so the root's layout parameters
   * are resolved against it without adding the view; adding happens below only on request, which
   * then needs a non-null parent.
   */
  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionBinding bind(@NonNull View rootView) {
    // The first child that is not found ends the lookup; its id is reported.
    int id;
    // Each break skips the return and lands on the error code with id holding the failed lookup;
    // if iv_like and tv_title are both absent, iv_like is reported because it is checked earlier.
    missingId: {
      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_wallpaper;
      ImageView ivWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (ivWallpaper == null) {
        break missingId;
      }

      id = R.id.tv_download_count;
      TextView tvDownloadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadCount == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCollectionBinding((MaterialCardView) rootView, ivDownload, ivLike, ivWallpaper,
          tvDownloadCount, tvLikeCount, tvTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message names the view
    // instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
