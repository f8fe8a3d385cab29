/*
 * Gives typed access to the connect text, model and name texts and icon of the item_paired_device
 * layout, under a ConstraintLayout root. inflate builds the views from the layout resource and
 * passes the root to bind, which searches the four ids in order and throws a NullPointerException
 * naming the first one it does not find.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class ItemPairedDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConnect;

  @NonNull
  public final TextView deviceModel;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ImageView icon;

  /**
   * Private; the only caller is bind, after all four views were found.
   */
  private ItemPairedDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConnect, @NonNull TextView deviceModel, @NonNull TextView deviceName,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.deviceModel = deviceModel;
    this.deviceName = deviceName;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPairedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPairedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_paired_device, parent, false);
    // When attachToParent is true, parent must be non-null; the root is added as its last child
    // after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPairedDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_connect;
      TextView btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.device_model;
      TextView deviceModel = ViewBindings.findChildViewById(rootView, id);
      if (deviceModel == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      // R.id.icon is also used by the item_legenda layout, but the search is limited to this
      // rootView's children, so views in other rows are not matched.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new ItemPairedDeviceBinding((ConstraintLayout) rootView, btnConnect, deviceModel,
          deviceName, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
