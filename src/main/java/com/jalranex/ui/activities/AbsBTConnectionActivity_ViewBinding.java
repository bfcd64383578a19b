/*
 * Ties AbsBTConnectionActivity's fields and list click to views in its window, and undoes that in
 * unbind. The one-argument constructor uses the activity's decor view as the root. The other
 * constructor fetches settings_type and settings_list as required views, so a missing id or a
 * wrong view type fails at bind time. List item clicks reach onListItemClick with only the
 * position. unbind clears target first, so a second call throws.
 */
package com.jalranex.ui.activities;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalranex.R;

public class AbsBTConnectionActivity_ViewBinding implements Unbinder {
  private AbsBTConnectionActivity target;

  private View view2131297192;

  @UiThread
  public AbsBTConnectionActivity_ViewBinding(AbsBTConnectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AbsBTConnectionActivity_ViewBinding(final AbsBTConnectionActivity target, View source) {
    this.target = target;

    View view;
    target.mTypeView = Utils.findRequiredViewAsType(source, R.id.settings_type, "field 'mTypeView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.settings_list, "field 'mListView' and method 'onListItemClick'");
    target.mListView = Utils.castView(view, R.id.settings_list, "field 'mListView'", ListView.class);
    // Kept only so that unbind can detach the item click listener from the same list.
    view2131297192 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onListItemClick(position);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AbsBTConnectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTypeView = null;
    target.mListView = null;

    ((AdapterView<?>) view2131297192).setOnItemClickListener(null);
    view2131297192 = null;
  }
}
