package viewutils;

import android.view.View;

import androidx.annotation.IdRes;

/**
 * Looks up the views that the screens' _ViewBinding classes assign to their bound fields.
 */
public final class ViewFinder {
  private ViewFinder() {
  }

  /**
   * Returns the view with the given id below source as type. who names the field being bound and
   * appears in the IllegalStateException thrown when the view is missing or of another type.
   */
  public static <T> T findViewAsType(View source, @IdRes int id, String who, Class<T> type) {
    View view = source.findViewById(id);
    String name = source.getResources().getResourceEntryName(id);
    if (view == null) {
      throw new IllegalStateException("Required view '" + name + "' for " + who + " was not found.");
    }
    if (!type.isInstance(view)) {
      throw new IllegalStateException("View '" + name + "' for " + who + " is a "
          + view.getClass().getName() + ", not a " + type.getName() + ".");
    }
    return type.cast(view);
  }
}
