/*
 * Shows one tutorial page with an image, title and subtitle in a layout chosen by the caller. The
 * factory methods store the layout id, the texts, and either a drawable id or an image URL in the
 * arguments. onCreate reads them back, and onCreateView inflates, binds and fills the views. When
 * a URL is present, it takes priority over the drawable id.
 */
package com.jalranex.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jalranex.R;

public class CommonTutorialFragment extends Fragment {

  private static final String BUNDLE_LAYOUT_RES_ID = "bundle_layout_res_id";
  private static final String BUNDLE_IMG_RES_ID = "bundle_img_res_id";
  private static final String BUNDLE_IMG_URL = "bundle_img_url";
  private static final String BUNDLE_TITLE = "bundle_title";
  private static final String BUNDLE_SUBTITLE = "bundle_subtitle";

  private int layoutResId;
  private int imgResId;
  private String imgUrl;
  private String title;
  private String subtitle;

  @BindView(R.id.image)
  ImageView image;

  @BindView(R.id.title)
  TextView titleTxt;

  @BindView(R.id.subtitle)
  TextView subtitleTxt;

  /**
   * Leaves the URL unset, so onCreateView shows imgResId.
   */
  public static CommonTutorialFragment newInstance(int layoutResId, int imgResId, String title, String subtitle) {
    CommonTutorialFragment fragment = new CommonTutorialFragment();
    Bundle args = new Bundle();
    args.putInt(BUNDLE_LAYOUT_RES_ID, layoutResId);
    args.putInt(BUNDLE_IMG_RES_ID, imgResId);
    args.putString(BUNDLE_TITLE, title);
    args.putString(BUNDLE_SUBTITLE, subtitle);
    fragment.setArguments(args);
    return fragment;
  }

  public static CommonTutorialFragment newInstance(int layoutResId, String imgUrl, String title, String subtitle) {
    CommonTutorialFragment fragment = new CommonTutorialFragment();
    Bundle args = new Bundle();
    args.putInt(BUNDLE_LAYOUT_RES_ID, layoutResId);
    args.putString(BUNDLE_IMG_URL, imgUrl);
    args.putString(BUNDLE_TITLE, title);
    args.putString(BUNDLE_SUBTITLE, subtitle);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Both factories always store the layout id, so the -1 and 0 defaults apply only to a fragment
    // built without them. A URL-built fragment keeps imgResId at 0 but never uses it.
    layoutResId = getArguments().getInt(BUNDLE_LAYOUT_RES_ID, -1);
    imgResId = getArguments().getInt(BUNDLE_IMG_RES_ID, 0);
    imgUrl = getArguments().getString(BUNDLE_IMG_URL, null);
    title = getArguments().getString(BUNDLE_TITLE, null);
    subtitle = getArguments().getString(BUNDLE_SUBTITLE, null);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(layoutResId, container, false);
    ButterKnife.bind(this, view);
    image.setImageResource(R.drawable.habitacle_modele);
    if (imgUrl != null) {
      // A URL equal to the decimal text of that drawable's resource id is shown directly instead
      // of being loaded. Any other URL is loaded by Glide, with the same drawable as placeholder.
      if (imgUrl.equals(String.valueOf(R.drawable.habitacle_modele))) {
        image.setImageResource(R.drawable.habitacle_modele);
      } else {
        Glide.with(getActivity()).load(imgUrl).placeholder(R.drawable.habitacle_modele).into(image);
      }
    } else {
      image.setImageResource(imgResId);
    }
    // A null title or subtitle from the arguments reaches setText as is and shows empty text.
    titleTxt.setText(title);
    subtitleTxt.setText(subtitle);
    return view;
  }
}
