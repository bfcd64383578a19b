/*
 * RecyclerView adapter that binds each PdfBalanceSheet to a row through view binding and forwards
 * taps to an OnItemClickListener. The list is read on every bind and every tap, so the caller owns
 * it and must call a notify method after changing it. A null list shows no rows.
 */
package com.jalranex.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalranex.data.model.PdfBalanceSheet;
import com.jalranex.databinding.RowBalanceSheetBinding;

import java.util.List;

/**
 * Rows of the monthly PDF balance sheets: name, month, and a mark on the ones already downloaded.
 * The list is kept by reference, so the caller's later edits show after a notify call.
 */
public class BalanceSheetAdapter extends RecyclerView.Adapter<BalanceSheetAdapter.ViewHolder> {

    /**
     * Told which row was tapped, with that row's PDF address, name and id.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, String pdfUrl, String pdfName, String pdfId);
    }

    private final List<PdfBalanceSheet> mPdfs;
    private final OnItemClickListener mListener;

    public BalanceSheetAdapter(List<PdfBalanceSheet> pdfs, OnItemClickListener listener) {
        mPdfs = pdfs;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(RowBalanceSheetBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Called only for positions below getItemCount, so get stays inside the list.
        final PdfBalanceSheet pdf = mPdfs.get(position);
        holder.binding.pdf.setText(pdf.name);
        holder.binding.date.setText(pdf.date);
        // INVISIBLE rather than GONE keeps the icon's space, so the row lays out the same whether
        // or not the PDF is downloaded.
        holder.binding.downloadIcon.setVisibility(pdf.isDownloaded ? View.VISIBLE : View.INVISIBLE);
        // No separator under the last row.
        holder.binding.lineView.setVisibility(position == mPdfs.size() - 1 ? View.GONE : View.VISIBLE);
        // Each bind sets a new listener, replacing the one left by the holder's previous item. The
        // listener looks the item up by position at tap time instead of capturing pdf.
        holder.binding.rvPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time, so a row moved since binding reports where it
                // is now.
                int current = holder.getAdapterPosition();
                // NO_POSITION comes back when the row has been removed, or when the data changed
                // and layout has not run since. The tap is then dropped, as it is with a null
                // listener.
                if (current != RecyclerView.NO_POSITION && mListener != null) {
                    PdfBalanceSheet tapped = mPdfs.get(current);
                    mListener.onItemClick(current, tapped.url, tapped.name, tapped.id);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mPdfs == null ? 0 : mPdfs.size();
    }

    /**
     * Holds the row binding, so onBindViewHolder reaches the views without findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final RowBalanceSheetBinding binding;

        ViewHolder(RowBalanceSheetBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
