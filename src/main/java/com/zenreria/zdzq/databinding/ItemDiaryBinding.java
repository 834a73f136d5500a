/*
 * Binds the item_diary layout: a card with a background view, a date label and a title label.
 * inflate builds the tree and hands it to bind, which finds the three children by id in a fixed
 * order and throws on the first absent one. A successful bind therefore leaves every field
 * non-null, and getRoot returns the card.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ndkzcagr.rgafvyhxjm.brdnnpnjp.R;

public final class ItemDiaryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed only as View, so bind accepts any kind of view under diary_bg and callers get no
   * widget-specific methods from this field.
   */
  @NonNull
  public final View diaryBg;

  @NonNull
  public final TextView diaryDate;

  @NonNull
  public final TextView diaryTitle;

  private ItemDiaryBinding(@NonNull CardView rootView, @NonNull View diaryBg,
      @NonNull TextView diaryDate, @NonNull TextView diaryTitle) {
    this.rootView = rootView;
    this.diaryBg = diaryBg;
    this.diaryDate = diaryDate;
    this.diaryTitle = diaryTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation; the view joins it only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ItemDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryBinding bind(@NonNull View rootView) {
    // The first child that is not found ends the lookup; its id is reported.
    int id;
    // Lookups run as diary_bg, diary_date, diary_title; with diary_date and diary_title both
    // absent, the error names diary_date.
    missingId: {
      id = R.id.diary_bg;
      View diaryBg = ViewBindings.findChildViewById(rootView, id);
      if (diaryBg == null) {
        break missingId;
      }

      id = R.id.diary_date;
      TextView diaryDate = ViewBindings.findChildViewById(rootView, id);
      if (diaryDate == null) {
        break missingId;
      }

      id = R.id.diary_title;
      TextView diaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (diaryTitle == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed; the children were already checked
      // above.
      return new ItemDiaryBinding((CardView) rootView, diaryBg, diaryDate, diaryTitle);
    }
    // id still holds the lookup that failed, because every break leaves it unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
