/*
 * Binds the views of the content_workorder_equipment layout to typed final fields, so callers can
 * reach them without their own lookups. Control enters through either inflate overload, which
 * builds the view tree and hands its root to bind; bind can also be called directly on a tree
 * inflated elsewhere. bind looks up one TextView and then nineteen numbered groups, each of an
 * ImageButton, a Button and an EditText. It stops at the first view that is absent and throws with
 * that view's resource name. Only when all 58 lookups succeed does the private constructor run, so
 * every field of a returned instance is set and non-null.
 */
package com.TelneRia.OTACommercialRoofingEstimates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TelneRia.OTACommercialRoofingEstimates.R;

/**
 * Holds the root and the 58 child views found by bind; all fields are final and set once in the
 * constructor, so a binding never changes which views it points to after creation.
 */
public final class ContentWorkorderEquipmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind gets it by casting the view it was
   * given, so it is the same object the caller passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up before any of the numbered views, so if it is absent bind fails on its id first,
   * whatever else is also absent.
   */
  @NonNull
  public final TextView CI1LBL;

  /**
   * First of nineteen groups whose ids run 00 to 18 in the two middle digits. In every group the
   * id ending 1BTN is an ImageButton, 2BTN a Button and 3TF an EditText, and the fields,
   * constructor parameters and lookups all follow that same order.
   */
  @NonNull
  public final ImageButton WOER001BTN;

  @NonNull
  public final Button WOER002BTN;

  /**
   * The binding keeps only the reference to this EditText; it reads and stores none of its text
   * itself.
   */
  @NonNull
  public final EditText WOER003TF;

  @NonNull
  public final ImageButton WOER011BTN;

  @NonNull
  public final Button WOER012BTN;

  @NonNull
  public final EditText WOER013TF;

  @NonNull
  public final ImageButton WOER021BTN;

  @NonNull
  public final Button WOER022BTN;

  @NonNull
  public final EditText WOER023TF;

  @NonNull
  public final ImageButton WOER031BTN;

  @NonNull
  public final Button WOER032BTN;

  @NonNull
  public final EditText WOER033TF;

  @NonNull
  public final ImageButton WOER041BTN;

  @NonNull
  public final Button WOER042BTN;

  @NonNull
  public final EditText WOER043TF;

  /**
   * Like every view field it is public and final, so callers can read it and attach listeners to
   * the view, but cannot point the field at another view.
   */
  @NonNull
  public final ImageButton WOER051BTN;

  @NonNull
  public final Button WOER052BTN;

  @NonNull
  public final EditText WOER053TF;

  @NonNull
  public final ImageButton WOER061BTN;

  @NonNull
  public final Button WOER062BTN;

  @NonNull
  public final EditText WOER063TF;

  @NonNull
  public final ImageButton WOER071BTN;

  @NonNull
  public final Button WOER072BTN;

  @NonNull
  public final EditText WOER073TF;

  @NonNull
  public final ImageButton WOER081BTN;

  @NonNull
  public final Button WOER082BTN;

  @NonNull
  public final EditText WOER083TF;

  /**
   * Groups from here on differ from the earlier ones only in their ids. A group added to the
   * layout needs a field, a constructor parameter, an assignment and a lookup in bind, each placed
   * at the matching position.
   */
  @NonNull
  public final ImageButton WOER091BTN;

  @NonNull
  public final Button WOER092BTN;

  @NonNull
  public final EditText WOER093TF;

  @NonNull
  public final ImageButton WOER101BTN;

  @NonNull
  public final Button WOER102BTN;

  @NonNull
  public final EditText WOER103TF;

  @NonNull
  public final ImageButton WOER111BTN;

  @NonNull
  public final Button WOER112BTN;

  @NonNull
  public final EditText WOER113TF;

  @NonNull
  public final ImageButton WOER121BTN;

  @NonNull
  public final Button WOER122BTN;

  @NonNull
  public final EditText WOER123TF;

  @NonNull
  public final ImageButton WOER131BTN;

  @NonNull
  public final Button WOER132BTN;

  @NonNull
  public final EditText WOER133TF;

  @NonNull
  public final ImageButton WOER141BTN;

  @NonNull
  public final Button WOER142BTN;

  @NonNull
  public final EditText WOER143TF;

  @NonNull
  public final ImageButton WOER151BTN;

  @NonNull
  public final Button WOER152BTN;

  @NonNull
  public final EditText WOER153TF;

  @NonNull
  public final ImageButton WOER161BTN;

  @NonNull
  public final Button WOER162BTN;

  @NonNull
  public final EditText WOER163TF;

  @NonNull
  public final ImageButton WOER171BTN;

  @NonNull
  public final Button WOER172BTN;

  @NonNull
  public final EditText WOER173TF;

  /**
   * Last group; its EditText WOER183TF is the final lookup in bind, so it is reached only after
   * every other view has been found.
   */
  @NonNull
  public final ImageButton WOER181BTN;

  @NonNull
  public final Button WOER182BTN;

  @NonNull
  public final EditText WOER183TF;

  /**
   * Private, so instances come only from bind, which passes views already checked for null. The
   * parameter order must match the argument list at the end of bind exactly, since many parameters
   * share a type and a swap between them would still compile.
   */
  private ContentWorkorderEquipmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView CI1LBL, @NonNull ImageButton WOER001BTN, @NonNull Button WOER002BTN,
      @NonNull EditText WOER003TF, @NonNull ImageButton WOER011BTN, @NonNull Button WOER012BTN,
      @NonNull EditText WOER013TF, @NonNull ImageButton WOER021BTN, @NonNull Button WOER022BTN,
      @NonNull EditText WOER023TF, @NonNull ImageButton WOER031BTN, @NonNull Button WOER032BTN,
      @NonNull EditText WOER033TF, @NonNull ImageButton WOER041BTN, @NonNull Button WOER042BTN,
      @NonNull EditText WOER043TF, @NonNull ImageButton WOER051BTN, @NonNull Button WOER052BTN,
      @NonNull EditText WOER053TF, @NonNull ImageButton WOER061BTN, @NonNull Button WOER062BTN,
      @NonNull EditText WOER063TF, @NonNull ImageButton WOER071BTN, @NonNull Button WOER072BTN,
      @NonNull EditText WOER073TF, @NonNull ImageButton WOER081BTN, @NonNull Button WOER082BTN,
      @NonNull EditText WOER083TF, @NonNull ImageButton WOER091BTN, @NonNull Button WOER092BTN,
      @NonNull EditText WOER093TF, @NonNull ImageButton WOER101BTN, @NonNull Button WOER102BTN,
      @NonNull EditText WOER103TF, @NonNull ImageButton WOER111BTN, @NonNull Button WOER112BTN,
      @NonNull EditText WOER113TF, @NonNull ImageButton WOER121BTN, @NonNull Button WOER122BTN,
      @NonNull EditText WOER123TF, @NonNull ImageButton WOER131BTN, @NonNull Button WOER132BTN,
      @NonNull EditText WOER133TF, @NonNull ImageButton WOER141BTN, @NonNull Button WOER142BTN,
      @NonNull EditText WOER143TF, @NonNull ImageButton WOER151BTN, @NonNull Button WOER152BTN,
      @NonNull EditText WOER153TF, @NonNull ImageButton WOER161BTN, @NonNull Button WOER162BTN,
      @NonNull EditText WOER163TF, @NonNull ImageButton WOER171BTN, @NonNull Button WOER172BTN,
      @NonNull EditText WOER173TF, @NonNull ImageButton WOER181BTN, @NonNull Button WOER182BTN,
      @NonNull EditText WOER183TF) {
    // Plain field stores with no checks; the non-null guarantee comes from bind, not from here.
    this.rootView = rootView;
    this.CI1LBL = CI1LBL;
    this.WOER001BTN = WOER001BTN;
    this.WOER002BTN = WOER002BTN;
    this.WOER003TF = WOER003TF;
    this.WOER011BTN = WOER011BTN;
    this.WOER012BTN = WOER012BTN;
    this.WOER013TF = WOER013TF;
    this.WOER021BTN = WOER021BTN;
    this.WOER022BTN = WOER022BTN;
    this.WOER023TF = WOER023TF;
    this.WOER031BTN = WOER031BTN;
    this.WOER032BTN = WOER032BTN;
    this.WOER033TF = WOER033TF;
    this.WOER041BTN = WOER041BTN;
    this.WOER042BTN = WOER042BTN;
    this.WOER043TF = WOER043TF;
    this.WOER051BTN = WOER051BTN;
    this.WOER052BTN = WOER052BTN;
    this.WOER053TF = WOER053TF;
    this.WOER061BTN = WOER061BTN;
    this.WOER062BTN = WOER062BTN;
    this.WOER063TF = WOER063TF;
    this.WOER071BTN = WOER071BTN;
    this.WOER072BTN = WOER072BTN;
    this.WOER073TF = WOER073TF;
    this.WOER081BTN = WOER081BTN;
    this.WOER082BTN = WOER082BTN;
    this.WOER083TF = WOER083TF;
    this.WOER091BTN = WOER091BTN;
    this.WOER092BTN = WOER092BTN;
    this.WOER093TF = WOER093TF;
    this.WOER101BTN = WOER101BTN;
    this.WOER102BTN = WOER102BTN;
    this.WOER103TF = WOER103TF;
    this.WOER111BTN = WOER111BTN;
    this.WOER112BTN = WOER112BTN;
    this.WOER113TF = WOER113TF;
    this.WOER121BTN = WOER121BTN;
    this.WOER122BTN = WOER122BTN;
    this.WOER123TF = WOER123TF;
    this.WOER131BTN = WOER131BTN;
    this.WOER132BTN = WOER132BTN;
    this.WOER133TF = WOER133TF;
    this.WOER141BTN = WOER141BTN;
    this.WOER142BTN = WOER142BTN;
    this.WOER143TF = WOER143TF;
    this.WOER151BTN = WOER151BTN;
    this.WOER152BTN = WOER152BTN;
    this.WOER153TF = WOER153TF;
    this.WOER161BTN = WOER161BTN;
    this.WOER162BTN = WOER162BTN;
    this.WOER163TF = WOER163TF;
    this.WOER171BTN = WOER171BTN;
    this.WOER172BTN = WOER172BTN;
    this.WOER173TF = WOER173TF;
    this.WOER181BTN = WOER181BTN;
    this.WOER182BTN = WOER182BTN;
    this.WOER183TF = WOER183TF;
  }

  /**
   * Returns the same ConstraintLayout on every call; this is the view a caller attaches to a
   * window or a parent to show the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent. The caller must add getRoot() to a container itself if it is to be shown.
   */
  @NonNull
  public static ContentWorkorderEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null it supplies layout params for the root even if attachToParent is
   * false. When attachToParent is true, parent must not be null, because it is dereferenced to add
   * the view.
   */
  @NonNull
  public static ContentWorkorderEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot fixed at false, so the returned View is the layout's own root
    // rather than the parent, which is what bind needs to look its children up under.
    View root = inflater.inflate(R.layout.content_workorder_equipment, parent, false);
    // Attaching happens here, by hand after inflation, giving the same end result as an attaching
    // inflate while root keeps pointing at the new layout.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so when attachToParent is true and a view is missing, the exception
    // is thrown with the root already in parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree was built from this layout, including one inflated elsewhere.
   * rootView must itself be a ConstraintLayout, or the cast before construction throws
   * ClassCastException once all lookups have passed.
   */
  @NonNull
  public static ContentWorkorderEquipmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // A labelled block rather than nested ifs: each failed lookup breaks to the code after the
    // block, and the only way to reach the return inside is to pass all 58 checks in order.
    missingId: {
      // id is set before each lookup, not after, so on a break it already names the view that was
      // not found. For example, if only WOER002BTN is missing, the two checks before it pass, id
      // is R.id.WOER002BTN at the break, and the message names that id.
      id = R.id.CI1LBL;
      // findChildViewById yields null when no view with this id is found under rootView. The
      // assignment to TextView also needs the found view to be a TextView, or a ClassCastException
      // is thrown instead of the missing-view error.
      TextView CI1LBL = ViewBindings.findChildViewById(rootView, id);
      if (CI1LBL == null) {
        break missingId;
      }

      // Numbered lookups start here and go group by group, ImageButton then Button then EditText,
      // matching the field order. The first absent view stops the scan, so later absent views are
      // not reported in the same exception.
      id = R.id.WOER001BTN;
      ImageButton WOER001BTN = ViewBindings.findChildViewById(rootView, id);
      if (WOER001BTN == null) {
        break missingId;
      }

      id = R.id.WOER002BTN;
      Button WOER002BTN = ViewBindings.findChildViewById(rootView, id);
      if (WOER002BTN == null) {
        break missingId;
      }

      id = R.id.WOER003TF;
      EditText WOER003TF = ViewBindings.findChildViewById(rootView, id);
      if (WOER003TF == null) {
        break missingId;
      }

      id = R.id.WOER011BTN;
      ImageButton WOER011BTN = ViewBindings.findChildViewById(rootView, id);
      if (WOER011BTN == null) {
        break missingId;
      }

      id = R.id.WOER012BTN;
      Button WOER012BTN = ViewBindings.findChildViewById(rootView, id);
      if (WOER012BTN == null) {
        break missingId;
      }

      id = R.id.WOER013TF;
      EditText WOER013TF = ViewBindings.findChildViewById(rootView, id);
      if (WOER013TF == null) {
        break missingId;
      }

      id = R.id.WOER021BTN;
      ImageButton WOER021BTN = ViewBindings.findChildViewById(rootView, id);
      if (WOER021BTN == null) {
        break missingId;
      }

      id = R.id.WOER022BTN;
      Button WOER022BTN = ViewBindings.findChildViewById(rootView, id);
      if (WOER022BTN == null) {
        break missingId;
      }

      id = R.id.WOER023TF;
      EditText WOER023TF = ViewBindings.findChildViewById(rootView, id);
      if (WOER023TF == null) {
        break missingId;
      }

      id = R.id.WOER031BTN;
      ImageButton WOER031BTN = ViewBindings.findChildViewById(rootView, id);
      if (WOER031BTN == null) {
        break missingId;
      }

      id = R.id.WOER032BTN;
      Button WOER032BTN = ViewBindings.findChildViewById(rootView, id);
      if (WOER032BTN == null) {
        break missingId;
      }

      id = R.id.WOER033TF;
      EditText WOER033TF = ViewBindings.findChildViewById(rootView, id);
      if (WOER033TF == null) {
        break missingId;
      }

      id = R.id.WOER041BTN;
      ImageButton WOER041BTN = ViewBindings.findChildViewById(rootView, id);
      if (WOER041BTN == null) {
        break missingId;
      }

      id = R.id.WOER042BTN;
      Button WOER042BTN = ViewBindings.findChildViewById(rootView, id);
      if (WOER042BTN == null) {
        break missingId;
      }

      id = R.id.WOER043TF;
      EditText WOER043TF = ViewBindings.findChildViewById(rootView, id);
      if (WOER043TF == null) {
        break missingId;
      }

      // Each check has the same three steps: set id, look up, break on null. Dropping the id
      // assignment for one view would make a failure there report the previous view's name
      // instead.
      id = R.id.WOER051BTN;
      ImageButton WOER051BTN = ViewBindings.findChildViewById(rootView, id);
      if (WOER051BTN == null) {
        break missingId;
      }

      id = R.id.WOER052BTN;
      Button WOER052BTN = ViewBindings.findChildViewById(rootView, id);
      if (WOER052BTN == null) {
        break missingId;
      }

      id = R.id.WOER053TF;
      EditText WOER053TF = ViewBindings.findChildViewById(rootView, id);
      if (WOER053TF == null) {
        break missingId;
      }

      id = R.id.WOER061BTN;
      ImageButton WOER061BTN = ViewBindings.findChildViewById(rootView, id);
      if (WOER061BTN == null) {
        break missingId;
      }

      id = R.id.WOER062BTN;
      Button WOER062BTN = ViewBindings.findChildViewById(rootView, id);
      if (WOER062BTN == null) {
        break missingId;
      }

      id = R.id.WOER063TF;
      EditText WOER063TF = ViewBindings.findChildViewById(rootView, id);
      if (WOER063TF == null) {
        break missingId;
      }

      id = R.id.WOER071BTN;
      ImageButton WOER071BTN = ViewBindings.findChildViewById(rootView, id);
      if (WOER071BTN == null) {
        break missingId;
      }

      id = R.id.WOER072BTN;
      Button WOER072BTN = ViewBindings.findChildViewById(rootView, id);
      if (WOER072BTN == null) {
        break missingId;
      }

      id = R.id.WOER073TF;
      EditText WOER073TF = ViewBindings.findChildViewById(rootView, id);
      if (WOER073TF == null) {
        break missingId;
      }

      id = R.id.WOER081BTN;
      ImageButton WOER081BTN = ViewBindings.findChildViewById(rootView, id);
      if (WOER081BTN == null) {
        break missingId;
      }

      id = R.id.WOER082BTN;
      Button WOER082BTN = ViewBindings.findChildViewById(rootView, id);
      if (WOER082BTN == null) {
        break missingId;
      }

      id = R.id.WOER083TF;
      EditText WOER083TF = ViewBindings.findChildViewById(rootView, id);
      if (WOER083TF == null) {
        break missingId;
      }

      id = R.id.WOER091BTN;
      ImageButton WOER091BTN = ViewBindings.findChildViewById(rootView, id);
      if (WOER091BTN == null) {
        break missingId;
      }

      id = R.id.WOER092BTN;
      Button WOER092BTN = ViewBindings.findChildViewById(rootView, id);
      if (WOER092BTN == null) {
        break missingId;
      }

      id = R.id.WOER093TF;
      EditText WOER093TF = ViewBindings.findChildViewById(rootView, id);
      if (WOER093TF == null) {
        break missingId;
      }

      id = R.id.WOER101BTN;
      ImageButton WOER101BTN = ViewBindings.findChildViewById(rootView, id);
      if (WOER101BTN == null) {
        break missingId;
      }

      id = R.id.WOER102BTN;
      Button WOER102BTN = ViewBindings.findChildViewById(rootView, id);
      if (WOER102BTN == null) {
        break missingId;
      }

      id = R.id.WOER103TF;
      EditText WOER103TF = ViewBindings.findChildViewById(rootView, id);
      if (WOER103TF == null) {
        break missingId;
      }

      id = R.id.WOER111BTN;
      ImageButton WOER111BTN = ViewBindings.findChildViewById(rootView, id);
      if (WOER111BTN == null) {
        break missingId;
      }

      id = R.id.WOER112BTN;
      Button WOER112BTN = ViewBindings.findChildViewById(rootView, id);
      if (WOER112BTN == null) {
        break missingId;
      }

      id = R.id.WOER113TF;
      EditText WOER113TF = ViewBindings.findChildViewById(rootView, id);
      if (WOER113TF == null) {
        break missingId;
      }

      // These locals are scoped to the block, so they exist only on the success path and cannot be
      // read by the error code below it.
      id = R.id.WOER121BTN;
      ImageButton WOER121BTN = ViewBindings.findChildViewById(rootView, id);
      if (WOER121BTN == null) {
        break missingId;
      }

      id = R.id.WOER122BTN;
      Button WOER122BTN = ViewBindings.findChildViewById(rootView, id);
      if (WOER122BTN == null) {
        break missingId;
      }

      id = R.id.WOER123TF;
      EditText WOER123TF = ViewBindings.findChildViewById(rootView, id);
      if (WOER123TF == null) {
        break missingId;
      }

      id = R.id.WOER131BTN;
      ImageButton WOER131BTN = ViewBindings.findChildViewById(rootView, id);
      if (WOER131BTN == null) {
        break missingId;
      }

      id = R.id.WOER132BTN;
      Button WOER132BTN = ViewBindings.findChildViewById(rootView, id);
      if (WOER132BTN == null) {
        break missingId;
      }

      id = R.id.WOER133TF;
      EditText WOER133TF = ViewBindings.findChildViewById(rootView, id);
      if (WOER133TF == null) {
        break missingId;
      }

      id = R.id.WOER141BTN;
      ImageButton WOER141BTN = ViewBindings.findChildViewById(rootView, id);
      if (WOER141BTN == null) {
        break missingId;
      }

      id = R.id.WOER142BTN;
      Button WOER142BTN = ViewBindings.findChildViewById(rootView, id);
      if (WOER142BTN == null) {
        break missingId;
      }

      id = R.id.WOER143TF;
      EditText WOER143TF = ViewBindings.findChildViewById(rootView, id);
      if (WOER143TF == null) {
        break missingId;
      }

      id = R.id.WOER151BTN;
      ImageButton WOER151BTN = ViewBindings.findChildViewById(rootView, id);
      if (WOER151BTN == null) {
        break missingId;
      }

      id = R.id.WOER152BTN;
      Button WOER152BTN = ViewBindings.findChildViewById(rootView, id);
      if (WOER152BTN == null) {
        break missingId;
      }

      id = R.id.WOER153TF;
      EditText WOER153TF = ViewBindings.findChildViewById(rootView, id);
      if (WOER153TF == null) {
        break missingId;
      }

      id = R.id.WOER161BTN;
      ImageButton WOER161BTN = ViewBindings.findChildViewById(rootView, id);
      if (WOER161BTN == null) {
        break missingId;
      }

      id = R.id.WOER162BTN;
      Button WOER162BTN = ViewBindings.findChildViewById(rootView, id);
      if (WOER162BTN == null) {
        break missingId;
      }

      id = R.id.WOER163TF;
      EditText WOER163TF = ViewBindings.findChildViewById(rootView, id);
      if (WOER163TF == null) {
        break missingId;
      }

      id = R.id.WOER171BTN;
      ImageButton WOER171BTN = ViewBindings.findChildViewById(rootView, id);
      if (WOER171BTN == null) {
        break missingId;
      }

      id = R.id.WOER172BTN;
      Button WOER172BTN = ViewBindings.findChildViewById(rootView, id);
      if (WOER172BTN == null) {
        break missingId;
      }

      id = R.id.WOER173TF;
      EditText WOER173TF = ViewBindings.findChildViewById(rootView, id);
      if (WOER173TF == null) {
        break missingId;
      }

      id = R.id.WOER181BTN;
      ImageButton WOER181BTN = ViewBindings.findChildViewById(rootView, id);
      if (WOER181BTN == null) {
        break missingId;
      }

      id = R.id.WOER182BTN;
      Button WOER182BTN = ViewBindings.findChildViewById(rootView, id);
      if (WOER182BTN == null) {
        break missingId;
      }

      // Last of the 58 checks; passing it means every local in the block is non-null, which is
      // what lets the constructor's @NonNull parameters hold.
      id = R.id.WOER183TF;
      EditText WOER183TF = ViewBindings.findChildViewById(rootView, id);
      if (WOER183TF == null) {
        break missingId;
      }

      // Casts the given root to ConstraintLayout and passes the views in declaration order; this
      // is the only exit from the block other than a break.
      return new ContentWorkorderEquipmentBinding((ConstraintLayout) rootView, CI1LBL, WOER001BTN,
          WOER002BTN, WOER003TF, WOER011BTN, WOER012BTN, WOER013TF, WOER021BTN, WOER022BTN,
          WOER023TF, WOER031BTN, WOER032BTN, WOER033TF, WOER041BTN, WOER042BTN, WOER043TF,
          WOER051BTN, WOER052BTN, WOER053TF, WOER061BTN, WOER062BTN, WOER063TF, WOER071BTN,
          WOER072BTN, WOER073TF, WOER081BTN, WOER082BTN, WOER083TF, WOER091BTN, WOER092BTN,
          WOER093TF, WOER101BTN, WOER102BTN, WOER103TF, WOER111BTN, WOER112BTN, WOER113TF,
          WOER121BTN, WOER122BTN, WOER123TF, WOER131BTN, WOER132BTN, WOER133TF, WOER141BTN,
          WOER142BTN, WOER143TF, WOER151BTN, WOER152BTN, WOER153TF, WOER161BTN, WOER162BTN,
          WOER163TF, WOER171BTN, WOER172BTN, WOER173TF, WOER181BTN, WOER182BTN, WOER183TF);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:type/entry, such as one ending in id/WOER002BTN, so the message shows a readable
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, which lets the method stay @NonNull;
    // callers receive either a full binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
