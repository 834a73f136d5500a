/*
 * Binds the item_diary_add layout, a card holding an add icon and its label. Each inflate overload
 * builds the tree and delegates to bind, which looks up both children by id and throws if either
 * is missing, so a returned instance always has both fields set.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ndkzcagr.rgafvyhxjm.brdnnpnjp.R;

public final class ItemDiaryAddBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TextView tvAdd;

  private ItemDiaryAddBinding(@NonNull CardView rootView, @NonNull ImageView ivAdd,
      @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches through the inflater; the root is added to parent by hand only when
   * attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static ItemDiaryAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_diary_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryAddBinding bind(@NonNull View rootView) {
    // The first child that is not found ends the lookup; its id is reported.
    int id;
    // iv_add is checked before tv_add, so when both are absent the error names iv_add.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type fails here with
      // ClassCastException rather than the missing-view error.
      return new ItemDiaryAddBinding((CardView) rootView, ivAdd, tvAdd);
    }
    // Reached only through a break, when id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
