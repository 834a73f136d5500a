/*
 * Binds the item_sound layout, a card containing a single sound-name label. inflate creates the
 * tree and bind finds that one label by id, throwing if it is absent, so a returned instance
 * always has tvSoundName set.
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

public final class ItemSoundBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvSoundName;

  private ItemSoundBinding(@NonNull CardView rootView, @NonNull TextView tvSoundName) {
    this.rootView = rootView;
    this.tvSoundName = tvSoundName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach set to false lets the root take layout parameters from it; the add
   * happens only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ItemSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoundBinding bind(@NonNull View rootView) {
    // A missing child ends the lookup; its id is reported.
    int id;
    // Only one lookup runs, so a failure here always names tv_sound_name.
    missingId: {
      id = R.id.tv_sound_name;
      TextView tvSoundName = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundName == null) {
        break missingId;
      }

      // The cast needs a CardView at the top of the layout; another root type fails with
      // ClassCastException.
      return new ItemSoundBinding((CardView) rootView, tvSoundName);
    }
    // A missing label becomes an exception rather than a null field, so callers never check
    // tvSoundName for null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
