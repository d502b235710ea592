/*
 * Binds the view_refresh_recycler layout, whose root is a LinearLayout, to typed fields for its
 * recycler view and refresh progress bar. Both inflate overloads end in bind, which looks up each
 * required child by ID and throws if any is absent.
 */
package com.torrimex.zhang.worldfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrimex.zhang.reader.widget.recycler.refresh.RefreshProgressBar;
import com.torrimex.zhang.worldfamous.R;

public final class ViewRefreshRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshProgressBar rpb;

  private ViewRefreshRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull RecyclerView recyclerView,
      @NonNull RefreshProgressBar rpb) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.rpb = rpb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params while adding is done
    // below; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_refresh_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefreshRecyclerBinding bind(@NonNull View rootView) {
    // llContent is the root itself, not a child, so a root that is not a LinearLayout fails this
    // cast.
    LinearLayout llContent = (LinearLayout) rootView;
    int id;
    // Each failed lookup breaks out with id still holding the absent view's ID, so the exception
    // names the first missing child, recycler_view before rpb.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.rpb;
      RefreshProgressBar rpb = ViewBindings.findChildViewById(rootView, id);
      if (rpb == null) {
        break missingId;
      }

      return new ViewRefreshRecyclerBinding((LinearLayout) rootView, llContent, recyclerView, rpb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
