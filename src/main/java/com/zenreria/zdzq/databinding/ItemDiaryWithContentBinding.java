/*
 * Binds the item_diary_with_content layout: a card with content, date and title labels. Each
 * inflate overload produces the tree and calls bind, which finds the three labels by id and throws
 * on the first one absent. The diary_date and diary_title ids also appear in another diary item
 * binding, but each lookup searches only under the given root, so the shared ids do not clash.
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

public final class ItemDiaryWithContentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Bound to the diary_content id; it is the first child looked up, so an empty layout reports
   * this id.
   */
  @NonNull
  public final TextView diaryContent;

  @NonNull
  public final TextView diaryDate;

  @NonNull
  public final TextView diaryTitle;

  private ItemDiaryWithContentBinding(@NonNull CardView rootView, @NonNull TextView diaryContent,
      @NonNull TextView diaryDate, @NonNull TextView diaryTitle) {
    this.rootView = rootView;
    this.diaryContent = diaryContent;
    this.diaryDate = diaryDate;
    this.diaryTitle = diaryTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryWithContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is added to parent only when attachToParent is true; parent must be non-null in that
   * case because addView is called on it.
   */
  @NonNull
  public static ItemDiaryWithContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_diary_with_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryWithContentBinding bind(@NonNull View rootView) {
    // The first child that is not found ends the lookup; its id is reported.
    int id;
    // Order of lookup is content, date, title; the earliest absent id is the one named in the
    // exception.
    missingId: {
      id = R.id.diary_content;
      TextView diaryContent = ViewBindings.findChildViewById(rootView, id);
      if (diaryContent == null) {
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

      // Requires the layout root to be a CardView; another root type fails with ClassCastException
      // at this cast.
      return new ItemDiaryWithContentBinding((CardView) rootView, diaryContent, diaryDate,
          diaryTitle);
    }
    // The resource name is looked up from the root's resources so the message shows the id's name
    // instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
