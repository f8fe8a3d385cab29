/*
 * Binds the in-app web view screen: a ConstraintLayout root with a WebView, a ProgressBar, a
 * loader container and a nested full-screen load binding. inflate builds the root from the layout
 * and passes it to bind. bind resolves the four children by id, wraps full_screen_load in its own
 * binding, and throws naming the first id that is not found.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class FragmentInAppWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the result of ViewFullScreenLoadBinding.bind on the full_screen_load child, not the
   * child view itself.
   */
  @NonNull
  public final ViewFullScreenLoadBinding fullScreenLoad;

  @NonNull
  public final ConstraintLayout loaderContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webview;

  private FragmentInAppWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewFullScreenLoadBinding fullScreenLoad,
      @NonNull ConstraintLayout loaderContainer, @NonNull ProgressBar progressBar,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.fullScreenLoad = fullScreenLoad;
    this.loaderContainer = loaderContainer;
    this.progressBar = progressBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInAppWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInAppWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_in_app_webview, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInAppWebviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.full_screen_load;
      View fullScreenLoad = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenLoad == null) {
        break missingId;
      }
      // The nested bind runs as soon as full_screen_load is found, before loader_container,
      // progress_bar and webview are checked.
      ViewFullScreenLoadBinding binding_fullScreenLoad = ViewFullScreenLoadBinding.bind(fullScreenLoad);

      id = R.id.loader_container;
      ConstraintLayout loaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (loaderContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // All four lookups succeeded here. The root is cast to ConstraintLayout and throws a
      // ClassCastException if the layout's top view is another type.
      return new FragmentInAppWebviewBinding((ConstraintLayout) rootView, binding_fullScreenLoad,
          loaderContainer, progressBar, webview);
    }
    // id is the one set just before the failed lookup. If only webview is missing, the message
    // names the webview id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
