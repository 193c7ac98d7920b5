/*
 * Supplies a RecyclerView with one row per ReportBean from the list given at construction, each
 * row inflated from report_type_item. A bound row shows the bean's name and copies its isSelected
 * flag into the selected state of both the text and the image. The adapter itself never changes
 * isSelected, so a selection change only shows once the shared list is updated and the adapter is
 * notified. Row taps go to the listener with the holder's position at the time of the tap.
 */
package com.obdarex.her.herpension.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdarex.her.herpension.R;

import java.util.List;

public class ReportTypeAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Held by reference, not copied, so edits the caller makes to this list are what rows show
     * after a notify call.
     */
    private List<ReportBean> dataList;
    private ReportItemClickListener mItemClickListener;

    public static class ReportBean {
        public int id;
        public String name;
        public boolean isSelected=false;

        public ReportBean(int id, String name, boolean isSelected) {
            this.id = id;
            this.name = name;
            this.isSelected = isSelected;
        }
    }

    public interface ReportItemClickListener {
        void onItemClick(View item, int pos);
    }

    public ReportTypeAdapter(Context context, List<ReportBean> dataList, ReportItemClickListener listener) {
        this.mContext = context;
        this.dataList = dataList;
        this.mItemClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ReportHolder(LayoutInflater.from(mContext).inflate(R.layout.report_type_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ReportHolder) holder).bindData(position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    private class ReportHolder extends RecyclerView.ViewHolder {
        public TextView mReportName;
        public ImageView tvReportImage;
        public View itemView;

        public ReportHolder(View view) {
            super(view);
            itemView = view;
            mReportName = itemView.findViewById(R.id.tv_report_name);
            tvReportImage = itemView.findViewById(R.id.tv_report_image);
            // The click handler is attached once per holder, not per bind, so it reads
            // getAdapterPosition at tap time; during a removal that can be
            // RecyclerView.NO_POSITION (-1).
            itemView.setOnClickListener(v -> {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }

        @SuppressLint("ResourceType")
        public void bindData(int position) {
            ReportBean item = dataList.get(position);
            mReportName.setText(item.name);
            // Both views get the same selected flag, so their selected appearance changes
            // together.
            mReportName.setSelected(item.isSelected);
            tvReportImage.setSelected(item.isSelected);
            // Tagging the row with its bean lets the listener read the bean from the clicked view
            // instead of looking up the position.
            itemView.setTag(item);
        }
    }
}
