/*
 * Shows a category as an icon loaded from a picture address, plus a title. The child views are
 * bound only when inflation from XML finishes, so setData works only on an instance inflated with
 * those child ids. On an instance built in code, the fields are still null. ImageLoader is used as
 * a singleton and must be initialized before setData runs.
 */
package com.jalranex.ui.component;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.jalranex.R;

public class ProjectsCategoryView extends RelativeLayout {

  @BindView(R.id.projects_category_icon)
  ImageView mIconView;

  @BindView(R.id.projects_category_title)
  TextView mTitleView;

  public ProjectsCategoryView(Context context) {
    super(context);
  }

  public ProjectsCategoryView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ProjectsCategoryView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * The four-argument RelativeLayout constructor exists only from Lollipop, so this overload must
   * not be called on older devices.
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public ProjectsCategoryView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
  }

  public void setData(String picture, String title) {
    ImageLoader.getInstance().displayImage(picture, mIconView);
    mTitleView.setText(title);
  }
}
