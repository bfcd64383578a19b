/*
 * Lists FAQ entries built from two string-array resources and opens a web page when the last entry
 * is tapped. FaqAdapter pairs titles and contents by index into view models. Each row is a
 * data-binding layout whose binding is kept on the row view's tag. Only the last row is enabled,
 * so the item-click handler fires for that row alone. Views are bound in onViewCreated and
 * released in onDestroyView.
 */
package com.jalranex.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import com.jalranex.R;
import com.jalranex.data.viewmodel.FAQViewModel;
import com.jalranex.databinding.ListItemFaqBinding;
import com.jalranex.util.BindableAdapter;

import java.util.ArrayList;

public class FAQFragment extends Fragment {

    @BindView(R.id.faq_list)
    ListView mListView;
    /**
     * Kept so that onDestroyView can release the bound views.
     */
    Unbinder butterKnifeUnbinder;

    public static FAQFragment newInstance() {
        Bundle args = new Bundle();
        FAQFragment fragment = new FAQFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_faq, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        butterKnifeUnbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        butterKnifeUnbinder.unbind();
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FaqAdapter adapter = new FaqAdapter(getContext());
        mListView.setAdapter(adapter);
    }

    /**
     * Ignores which row was tapped, because isEnabled in FaqAdapter limits clicks to the last row.
     */
    @OnItemClick(R.id.faq_list)
    void onLastItemClick() {
        Intent urlIntent = new Intent(Intent.ACTION_VIEW);
        urlIntent.setData(Uri.parse("https://www.carbon-tracker.example/"));
        startActivity(urlIntent);
    }

    private static class FaqAdapter extends BindableAdapter<FAQViewModel> {

        /**
         * Initialized after the superclass constructor has run, so getContext inside buildItems
         * already has the context.
         */
        ArrayList<FAQViewModel> mItems = buildItems();

        public FaqAdapter(final Context context) {
            super(context);
        }

        /**
         * contents must hold at least as many entries as titles. Extra contents are ignored, and a
         * shorter array throws ArrayIndexOutOfBoundsException.
         */
        private ArrayList<FAQViewModel> buildItems() {
            String[] titles = getContext().getResources().getStringArray(R.array.faq_titles);
            String[] contents = getContext().getResources().getStringArray(R.array.faq_contents);
            ArrayList<FAQViewModel> list = new ArrayList<>();
            for (int i = 0; i < titles.length; i++) {
                list.add(new FAQViewModel(titles[i], contents[i]));
            }
            return list;
        }

        @Override
        public int getCount() {
            if (mItems == null)
                return 0;
            return mItems.size();
        }

        @Override
        public boolean isEnabled(final int position) {
            // With 5 items only position 4 is enabled.
            return position == getCount() - 1;
        }

        @Override
        public FAQViewModel getItem(final int position) {
            return mItems.get(position);
        }

        @Override
        public long getItemId(final int position) {
            return position;
        }

        @Override
        public View newView(final LayoutInflater inflater, final int position, final ViewGroup container) {
            ListItemFaqBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_item_faq, container, false);
            // Storing the binding on the root lets bindView reuse it on recycled rows without
            // inflating or looking up views again.
            binding.getRoot().setTag(binding);
            return binding.getRoot();
        }

        @Override
        public void bindView(final FAQViewModel faq, final int position, final View view) {
            ListItemFaqBinding binding = (ListItemFaqBinding) view.getTag();
            binding.setFaq(faq);
        }
    }
}
