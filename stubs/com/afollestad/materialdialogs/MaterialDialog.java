// Stand-in for material-dialogs 0.9's MaterialDialog, whose builder util/Venia.java uses: the
// 0.9 release is served but needs the old support libraries, which are not. The builder calls
// Venia makes are kept and shown through the platform's AlertDialog.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Unlike the library's MaterialDialog, which is a Dialog subclass, this class only wraps a
 * platform AlertDialog, so it cannot be used where a Dialog is expected.
 */
public class MaterialDialog {
  private final AlertDialog dialog;

  private MaterialDialog(Builder builder) {
    AlertDialog.Builder platform = new AlertDialog.Builder(builder.context)
        .setTitle(builder.title)
        .setMessage(builder.content)
        .setNegativeButton(builder.negativeText, null)
        .setOnDismissListener(builder.dismissListener);
    dialog = platform.setPositiveButton(builder.positiveText, (d, which) -> {
      if (builder.onPositive != null) {
        builder.onPositive.onClick(this, DialogAction.POSITIVE);
      }
    }).create();
  }

  public boolean isShowing() {
    return dialog.isShowing();
  }

  public void show() {
    dialog.show();
  }

  public interface SingleButtonCallback {
    void onClick(MaterialDialog dialog, DialogAction which);
  }

  public static class Builder {
    private final Context context;
    private CharSequence title;
    private CharSequence content;
    private CharSequence positiveText;
    private CharSequence negativeText;
    private SingleButtonCallback onPositive;
    private DialogInterface.OnDismissListener dismissListener;

    public Builder(Context context) {
      this.context = context;
    }

    public Builder title(int titleRes) {
      title = context.getText(titleRes);
      return this;
    }

    public Builder content(CharSequence content) {
      this.content = content;
      return this;
    }

    public Builder positiveText(int textRes) {
      positiveText = context.getText(textRes);
      return this;
    }

    public Builder negativeText(int textRes) {
      negativeText = context.getText(textRes);
      return this;
    }

    public Builder onPositive(SingleButtonCallback callback) {
      onPositive = callback;
      return this;
    }

    public Builder dismissListener(DialogInterface.OnDismissListener listener) {
      dismissListener = listener;
      return this;
    }

    public MaterialDialog build() {
      return new MaterialDialog(this);
    }
  }
}
