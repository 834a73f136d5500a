/*
 * Binds the item_transmission_media layout: a horizontal or vertical LinearLayout with a progress
 * bar, a rounded QMUI image and four text labels. inflate builds the tree and passes it to bind,
 * which finds all six children by id in a fixed order and throws on the first one absent. Several
 * fields are named differently from their ids, so the mapping is set only by the lookups in bind.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ndkzcagr.rgafvyhxjm.brdnnpnjp.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class ItemTransmissionMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the pb_item id, not from an id named after the field.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Filled from the qiv2_item id; it must be a QMUIRadiusImageView2, since a plain ImageView under
   * that id fails the cast at lookup.
   */
  @NonNull
  public final QMUIRadiusImageView2 imageItem;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvItem4;

  private ItemTransmissionMediaBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull QMUIRadiusImageView2 imageItem,
      @NonNull TextView tvItem1, @NonNull TextView tvItem2, @NonNull TextView tvItem3,
      @NonNull TextView tvItem4) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.imageItem = imageItem;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransmissionMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters during inflation; the view joins it only when attachToParent
   * is true, which then requires a non-null parent.
   */
  @NonNull
  public static ItemTransmissionMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_transmission_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransmissionMediaBinding bind(@NonNull View rootView) {
    // The first child that is not found ends the lookup; its id is reported.
    int id;
    // Each lookup's result type is taken from the variable it is assigned to, so a view of the
    // wrong class under one of these ids throws ClassCastException there instead of reaching the
    // missing-view error.
    missingId: {
      id = R.id.pb_item;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.qiv2_item;
      QMUIRadiusImageView2 imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      // The four labels are checked tv_item1 through tv_item4; if tv_item2 and tv_item4 are both
      // absent, tv_item2 is reported.
      id = R.id.tv_item1;
      TextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item2;
      TextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item3;
      TextView tvItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem3 == null) {
        break missingId;
      }

      id = R.id.tv_item4;
      TextView tvItem4 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem4 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemTransmissionMediaBinding((LinearLayout) rootView, progressBar, imageItem,
          tvItem1, tvItem2, tvItem3, tvItem4);
    }
    // id holds the lookup that returned null, since every break leaves it unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
