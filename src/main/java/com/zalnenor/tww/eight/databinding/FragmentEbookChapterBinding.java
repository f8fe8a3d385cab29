/*
 * Binds the fragment_ebook_chapter layout to a holder exposing its ObservableWebView, the one
 * required child; inflate creates the views and bind checks for the web view, returning the holder
 * or throwing if it is absent.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;
import com.zalnenor.tww.eight.views.ObservableWebView;

public final class FragmentEbookChapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ObservableWebView webView;

  private FragmentEbookChapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObservableWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEbookChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, leaving the root detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEbookChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ebook_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEbookChapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webView;
      // A null result means no view with id webView lies under the root, which sends control to
      // the throw after the block.
      ObservableWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentEbookChapterBinding((ConstraintLayout) rootView, webView);
    }
    // With a single lookup, id here can only be R.id.webView, so the exception message always
    // reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
