/*
 * Gives typed access to the content_informes layout: a BarChart from the
 * com.github.mikephil.charting library and a ViewPager. inflate builds the tree and calls bind.
 * bind finds both views by ID and wraps them with the root, or throws naming the first ID it could
 * not find.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.BarChart;
import com.rennevan.canariasrecycling_gestiondecontenedores.R;

public final class ContentInformesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarChart chart1;

  @NonNull
  public final ViewPager pager;

  /**
   * Private; instances exist only once bind has found both views.
   */
  private ContentInformesBinding(@NonNull ConstraintLayout rootView, @NonNull BarChart chart1,
      @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.chart1 = chart1;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentInformesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentInformesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params; attaching is done separately and only on
    // request.
    View root = inflater.inflate(R.layout.content_informes, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentInformesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The chart is checked before the pager, so if both are missing, the message names chart1.
      id = R.id.chart1;
      // A view under this ID that is not a BarChart fails the inferred cast with
      // ClassCastException.
      BarChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Requires the layout's outer element to be a ConstraintLayout.
      return new ContentInformesBinding((ConstraintLayout) rootView, chart1, pager);
    }
    // Converts the failed ID into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
