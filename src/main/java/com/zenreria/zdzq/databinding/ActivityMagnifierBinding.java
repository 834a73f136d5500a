/*
 * Builds typed references to the magnifier screen's views. Both inflate overloads turn the layout
 * into a view tree and pass its root to bind. bind looks up nine required children by id and
 * builds the binding only when every one is found. So a layout missing any of them fails as soon
 * as the binding is made, not later when a field is used. The fields are final and set once, so a
 * binding keeps pointing at the views it was built from.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ndkzcagr.rgafvyhxjm.brdnnpnjp.R;

/**
 * Typed references for layout activity_magnifier, rooted in a LinearLayout.
 */
public final class ActivityMagnifierBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final ImageView btnFlash;

  @NonNull
  public final ImageView btnFreeze;

  @NonNull
  public final TextView btnRotateLeft;

  @NonNull
  public final TextView btnRotateRight;

  @NonNull
  public final TextView btnZoomIn;

  @NonNull
  public final TextView btnZoomOut;

  @NonNull
  public final FrameLayout cameraContainer;

  /**
   * Only bind calls this constructor, and it does so after every lookup has passed, so no field is
   * ever null.
   */
  private ActivityMagnifierBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bannerView,
      @NonNull TextView btnBack, @NonNull ImageView btnFlash, @NonNull ImageView btnFreeze,
      @NonNull TextView btnRotateLeft, @NonNull TextView btnRotateRight,
      @NonNull TextView btnZoomIn, @NonNull TextView btnZoomOut,
      @NonNull FrameLayout cameraContainer) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.btnBack = btnBack;
    this.btnFlash = btnFlash;
    this.btnFreeze = btnFreeze;
    this.btnRotateLeft = btnRotateLeft;
    this.btnRotateRight = btnRotateRight;
    this.btnZoomIn = btnZoomIn;
    this.btnZoomOut = btnZoomOut;
    this.cameraContainer = cameraContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMagnifierBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a parent and is not attached;
    // the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMagnifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_magnifier, parent, false);
    // Attaching here, instead of passing true to inflate, matters because inflate returns the
    // parent when it attaches; bind needs the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws while attachToParent is true, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMagnifierBinding bind(@NonNull View rootView) {
    // The first child that is not found ends the lookup; its id is reported.
    int id;
    // A break jumps past the return to the throw below, with id still holding the id that failed.
    missingId: {
      // For example, if bannerView and btn_back are found but btn_flash is not, the lookup stops
      // with id set to R.id.btn_flash, and the message names btn_flash.
      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_flash;
      ImageView btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btn_freeze;
      ImageView btnFreeze = ViewBindings.findChildViewById(rootView, id);
      if (btnFreeze == null) {
        break missingId;
      }

      id = R.id.btn_rotate_left;
      TextView btnRotateLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnRotateLeft == null) {
        break missingId;
      }

      id = R.id.btn_rotate_right;
      TextView btnRotateRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRotateRight == null) {
        break missingId;
      }

      id = R.id.btn_zoom_in;
      TextView btnZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomIn == null) {
        break missingId;
      }

      id = R.id.btn_zoom_out;
      TextView btnZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomOut == null) {
        break missingId;
      }

      id = R.id.camera_container;
      FrameLayout cameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityMagnifierBinding((LinearLayout) rootView, bannerView, btnBack, btnFlash,
          btnFreeze, btnRotateLeft, btnRotateRight, btnZoomIn, btnZoomOut, cameraContainer);
    }
    // getResourceName gives the full package:type/entry name of the id.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
