/*
 * Shows the photos picked for feedback together with an add tile and placeholder tiles, with
 * photos capped at three. The caller owns the list and the add entity. Removing a photo edits that
 * same list in place, puts the add entity back when fewer than three photos remain and none is
 * present, then redraws everything. Tapping the add tile only forwards to the listener.
 */
package com.obdarex.her.herpension.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.bean.PhotoEntity;

import java.util.ArrayList;
import java.util.List;

public class NewFeedbackImageAdapter extends RecyclerView.Adapter<NewFeedbackImageAdapter.FeedbackViewHolder> {

    private Context mContext;
    private List<PhotoEntity> mDataList;
    /**
     * Kept so that a removal which leaves room can re-append this same add tile instance.
     */
    private PhotoEntity addEntity;

    public NewFeedbackImageAdapter(Context pContext, List<PhotoEntity> pList, PhotoEntity addEntity) {
        this.mContext = pContext;
        this.mDataList = pList;
        this.addEntity = addEntity;
    }

    @Override
    public FeedbackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FeedbackViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_feedback_image, parent, false));
    }

    @Override
    public void onBindViewHolder(FeedbackViewHolder holder, final int position) {
        final PhotoEntity photoEntity = mDataList.get(position);
        Object model = null;
        RequestOptions requestOptions = null;
        // Add and placeholder tiles load a resource id and show a count; photo tiles load a file
        // path with rounded corners and show the remove button.
        switch (photoEntity.getViewType()) {
            case PhotoEntity.TYPE_PLACEHOLDER:
            case PhotoEntity.TYPE_ADD:
                model = photoEntity.getResId();
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                holder.removeView.setVisibility(View.GONE);
                holder.tvNum.setVisibility(View.VISIBLE);
                // The count is the tile's position. When photos come first, that equals the number
                // of photos before it: with two photos, the add tile at position 2 reads 2/3.
                holder.tvNum.setText(position + "/3");
                break;
            case PhotoEntity.TYPE_PHOTO:
                model = photoEntity.getPath();
                holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                holder.removeView.setVisibility(View.VISIBLE);
                holder.tvNum.setVisibility(View.GONE);
                requestOptions = new RequestOptions()
                    .transforms(new CenterCrop(),new RoundedCorners(dp2px(16)));
                break;
        }
        // Tiles without their own options, that is add and placeholder tiles, get fit-centre with
        // no crossfade.
        if (requestOptions == null) {
            requestOptions = new RequestOptions().fitCenter().dontAnimate();
        }
        Glide.with(mContext)
            .load(model)
            .apply(requestOptions)
            .into(holder.imageView);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (photoEntity.getViewType() == PhotoEntity.TYPE_ADD) {
                    if (listener != null) {
                        listener.onSelectImg();
                    }
                }
            }
        });
        holder.removeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one captured at bind time; notifyDataSetChanged below rebinds
                // every row, so each listener gets a fresh index.
                mDataList.remove(position);
                if (getSelectCount() < 3) {
                    if (!hasAddEntity()) {
                        getDataList().add(addEntity);
                    }
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        if (mDataList != null) {
            return mDataList.size();
        }
        return 0;
    }

    /**
     * Counts only photo entries, so add and placeholder tiles never count toward the limit of
     * three.
     */
    public int getSelectCount() {
        int i = 0;
        for (PhotoEntity entity : mDataList) {
            if (entity.getViewType() == PhotoEntity.TYPE_PHOTO) {
                i++;
            }
        }
        return i;
    }

    public boolean hasAddEntity() {
        for (PhotoEntity entity : mDataList) {
            if (entity.getViewType() == PhotoEntity.TYPE_ADD) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a new list of just the photo entries, in display order; changing it does not change
     * the adapter's list.
     */
    public List<PhotoEntity> getSelectList() {
        List<PhotoEntity> selectLst = new ArrayList<>();
        for (PhotoEntity entity : mDataList) {
            if (entity.getViewType() == PhotoEntity.TYPE_PHOTO) {
                selectLst.add(entity);
            }
        }
        return selectLst;
    }

    public List<PhotoEntity> getDataList() {
        return mDataList;
    }

    class FeedbackViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageView removeView;
        public TextView tvNum;

        public FeedbackViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.item_image);
            removeView = itemView.findViewById(R.id.item_remove);
            tvNum = itemView.findViewById(R.id.tv_image_num);
        }
    }

    protected int dp2px(float dpValue) {
        float scale = mContext.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 16dp at density 2.75 is 44 + 0.5 = 44.5, truncated to 44.
        return (int) (dpValue * scale + 0.5f);
    }

    public interface OnClickListener {
        void onSelectImg();
    }

    /**
     * Null until setListener is called; taps on the add tile are ignored while it is null.
     */
    OnClickListener listener;

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }
}
