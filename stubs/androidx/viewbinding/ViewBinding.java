// Small stand-in for androidx.viewbinding.ViewBinding (the view-binding runtime, not served by the
// registry): only the member the binding classes and AdActivity use.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A generated binding: typed references to the views of one layout. */
public interface ViewBinding {
  /** The outermost view of the bound layout. */
  @NonNull
  View getRoot();
}
