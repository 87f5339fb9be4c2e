/*
 * Binds the installations_list layout to typed fields. inflate builds the view tree and hands its
 * root to bind. bind looks up twenty-five child views by id and, only if every lookup succeeds,
 * passes them with the root to the private constructor. The instance holds only final references,
 * so it always reflects the one tree it was built from and is never rebound. Callers reach each
 * child through its public field and the tree itself through getRoot.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.helper.AutoResizeTextView;

public final class InstallationsListBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is the same object bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is filled by a findViewById lookup in bind, so none is null once the
   * constructor has run.
   */
  @NonNull
  public final AutoResizeTextView TextEasy;

  @NonNull
  public final AutoResizeTextView TextHard;

  @NonNull
  public final AutoResizeTextView TextIntermediate;

  @NonNull
  public final AutoResizeTextView TextVeryHard;

  @NonNull
  public final TextView TextView02;

  @NonNull
  public final TextView TextView07;

  @NonNull
  public final LinearLayout barLegendDificulty;

  @NonNull
  public final LinearLayout barLegends;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout headerTextsLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout layoutTextEasy;

  @NonNull
  public final LinearLayout layoutTextHard;

  @NonNull
  public final LinearLayout layoutTextIntermediate;

  @NonNull
  public final LinearLayout layoutTextVeryHard;

  @NonNull
  public final View line;

  @NonNull
  public final ExpandableListView listViewInstalations;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final CardView percentBarLayout;

  @NonNull
  public final ProgressBar percentBarView;

  @NonNull
  public final TextView textViewPartial;

  @NonNull
  public final TextView textViewPrevision;

  @NonNull
  public final TextView tvItemsStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdatedOn;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor itself only stores references and checks nothing.
   */
  private InstallationsListBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoResizeTextView TextEasy, @NonNull AutoResizeTextView TextHard,
      @NonNull AutoResizeTextView TextIntermediate, @NonNull AutoResizeTextView TextVeryHard,
      @NonNull TextView TextView02, @NonNull TextView TextView07,
      @NonNull LinearLayout barLegendDificulty, @NonNull LinearLayout barLegends,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout headerTextsLayout,
      @NonNull ImageView iconImage, @NonNull LinearLayout layoutTextEasy,
      @NonNull LinearLayout layoutTextHard, @NonNull LinearLayout layoutTextIntermediate,
      @NonNull LinearLayout layoutTextVeryHard, @NonNull View line,
      @NonNull ExpandableListView listViewInstalations, @NonNull NestedScrollView nestedScroll,
      @NonNull CardView percentBarLayout, @NonNull ProgressBar percentBarView,
      @NonNull TextView textViewPartial, @NonNull TextView textViewPrevision,
      @NonNull TextView tvItemsStatus, @NonNull TextView tvTitle, @NonNull TextView tvUpdatedOn) {
    this.rootView = rootView;
    this.TextEasy = TextEasy;
    this.TextHard = TextHard;
    this.TextIntermediate = TextIntermediate;
    this.TextVeryHard = TextVeryHard;
    this.TextView02 = TextView02;
    this.TextView07 = TextView07;
    this.barLegendDificulty = barLegendDificulty;
    this.barLegends = barLegends;
    this.headerLayout = headerLayout;
    this.headerTextsLayout = headerTextsLayout;
    this.iconImage = iconImage;
    this.layoutTextEasy = layoutTextEasy;
    this.layoutTextHard = layoutTextHard;
    this.layoutTextIntermediate = layoutTextIntermediate;
    this.layoutTextVeryHard = layoutTextVeryHard;
    this.line = line;
    this.listViewInstalations = listViewInstalations;
    this.nestedScroll = nestedScroll;
    this.percentBarLayout = percentBarLayout;
    this.percentBarView = percentBarView;
    this.textViewPartial = textViewPartial;
    this.textViewPrevision = textViewPrevision;
    this.tvItemsStatus = tvItemsStatus;
    this.tvTitle = tvTitle;
    this.tvUpdatedOn = tvUpdatedOn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent, the inflater has no parent
   * LayoutParams to apply to the root, and nothing is attached.
   */
  @NonNull
  public static InstallationsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstallationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The inflater can still use parent to
    // build layout params for the root, and bind receives the layout's own root rather than the
    // parent LayoutInflater would otherwise return. Attaching is done separately by the addView
    // below.
    View root = inflater.inflate(R.layout.installations_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child view is missing, bind throws, and a root already added to parent above stays in
    // parent.
    return bind(root);
  }

  @NonNull
  public static InstallationsListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.TextEasy;
      AutoResizeTextView TextEasy = rootView.findViewById(id);
      if (TextEasy == null) {
        break missingId;
      }

      id = R.id.TextHard;
      AutoResizeTextView TextHard = rootView.findViewById(id);
      if (TextHard == null) {
        break missingId;
      }

      id = R.id.TextIntermediate;
      AutoResizeTextView TextIntermediate = rootView.findViewById(id);
      if (TextIntermediate == null) {
        break missingId;
      }

      id = R.id.TextVeryHard;
      AutoResizeTextView TextVeryHard = rootView.findViewById(id);
      if (TextVeryHard == null) {
        break missingId;
      }

      id = R.id.TextView02;
      TextView TextView02 = rootView.findViewById(id);
      if (TextView02 == null) {
        break missingId;
      }

      id = R.id.TextView07;
      TextView TextView07 = rootView.findViewById(id);
      if (TextView07 == null) {
        break missingId;
      }

      id = R.id.barLegendDificulty;
      LinearLayout barLegendDificulty = rootView.findViewById(id);
      if (barLegendDificulty == null) {
        break missingId;
      }

      // The lookup uses the layout's id bar_legends while the field is barLegends. Renaming the id
      // in the layout means changing this R.id constant, not the field.
      id = R.id.bar_legends;
      LinearLayout barLegends = rootView.findViewById(id);
      if (barLegends == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.header_texts_layout;
      ConstraintLayout headerTextsLayout = rootView.findViewById(id);
      if (headerTextsLayout == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.layoutTextEasy;
      LinearLayout layoutTextEasy = rootView.findViewById(id);
      if (layoutTextEasy == null) {
        break missingId;
      }

      id = R.id.layoutTextHard;
      LinearLayout layoutTextHard = rootView.findViewById(id);
      if (layoutTextHard == null) {
        break missingId;
      }

      id = R.id.layoutTextIntermediate;
      LinearLayout layoutTextIntermediate = rootView.findViewById(id);
      if (layoutTextIntermediate == null) {
        break missingId;
      }

      id = R.id.layoutTextVeryHard;
      LinearLayout layoutTextVeryHard = rootView.findViewById(id);
      if (layoutTextVeryHard == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.listViewInstalations;
      ExpandableListView listViewInstalations = rootView.findViewById(id);
      if (listViewInstalations == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.percentBar_layout;
      CardView percentBarLayout = rootView.findViewById(id);
      if (percentBarLayout == null) {
        break missingId;
      }

      id = R.id.percentBarView;
      ProgressBar percentBarView = rootView.findViewById(id);
      if (percentBarView == null) {
        break missingId;
      }

      id = R.id.text_view_partial;
      TextView textViewPartial = rootView.findViewById(id);
      if (textViewPartial == null) {
        break missingId;
      }

      id = R.id.text_view_prevision;
      TextView textViewPrevision = rootView.findViewById(id);
      if (textViewPrevision == null) {
        break missingId;
      }

      id = R.id.tv_items_status;
      TextView tvItemsStatus = rootView.findViewById(id);
      if (tvItemsStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_updated_on;
      TextView tvUpdatedOn = rootView.findViewById(id);
      if (tvUpdatedOn == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded. The cast throws ClassCastException if
      // rootView is not a RelativeLayout, for example when bind is handed a view from another
      // layout.
      return new InstallationsListBinding((RelativeLayout) rootView, TextEasy, TextHard,
          TextIntermediate, TextVeryHard, TextView02, TextView07, barLegendDificulty, barLegends,
          headerLayout, headerTextsLayout, iconImage, layoutTextEasy, layoutTextHard,
          layoutTextIntermediate, layoutTextVeryHard, line, listViewInstalations, nestedScroll,
          percentBarLayout, percentBarView, textViewPartial, textViewPrevision, tvItemsStatus,
          tvTitle, tvUpdatedOn);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view. It can itself throw Resources.NotFoundException if the id is unknown to this
    // view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
