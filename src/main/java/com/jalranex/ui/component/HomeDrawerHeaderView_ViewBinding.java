/*
 * Connects the user name and email text fields of the drawer header to their views by id, and
 * clears them. The one-argument constructor searches the header view itself. unbind nulls both
 * fields and throws if called again.
 */
package com.jalranex.ui.component;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalranex.R;

public class HomeDrawerHeaderView_ViewBinding implements Unbinder {
  private HomeDrawerHeaderView target;

  public HomeDrawerHeaderView_ViewBinding(HomeDrawerHeaderView target) {
    // The header is both target and source, so its own children are searched.
    this(target, target);
  }

  public HomeDrawerHeaderView_ViewBinding(HomeDrawerHeaderView target, View source) {
    this.target = target;

    target.mUserNameView = Utils.findRequiredViewAsType(source, R.id.home_drawer_user_name, "field 'mUserNameView'", TextView.class);
    target.mEmailView = Utils.findRequiredViewAsType(source, R.id.home_drawer_user_email, "field 'mEmailView'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeDrawerHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a second unbind throw instead of running again.
    this.target = null;

    target.mUserNameView = null;
    target.mEmailView = null;
  }
}
