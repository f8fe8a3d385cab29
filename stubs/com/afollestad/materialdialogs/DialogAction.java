// Part of the material-dialogs 0.9 stand-in (see MaterialDialog.java): the button a callback is for.
package com.afollestad.materialdialogs;

public enum DialogAction {
  POSITIVE
}
