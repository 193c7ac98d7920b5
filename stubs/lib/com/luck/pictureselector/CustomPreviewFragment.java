// Stand-in for a class of PictureSelector's demo app (com.luck.pictureselector, never published), as the
// app's ~v3.10 PictureSelector fork carried it:
// the app's preview page for picked media. Written from this app's calls (newInstance, TAG,
// setInternalPreviewData); own code. Shows the item at the position full screen (videos by their
// frame), with "n/total"; a tap moves to the next item, back leaves.
package com.luck.pictureselector;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

/** 选择器的预览页。 */
public class CustomPreviewFragment extends Fragment {
    public static final String TAG = "CustomPreviewFragment";

    private final ArrayList<LocalMedia> data = new ArrayList<>();
    private int position;
    private int totalNum;
    private boolean originalControl;
    private int mode;
    private boolean displayDelete;
    private boolean externalPreview;
    private long bucketId;
    private String albumName;
    private ImageView imageView;
    private TextView titleView;

    public static CustomPreviewFragment newInstance() {
        return new CustomPreviewFragment();
    }

    /** Fork addition: what to preview and how (as the picker's preview hands it over). */
    public void setInternalPreviewData(boolean isOriginalControl, int mode, boolean isDisplayDelete,
                                       boolean isExternalPreview, int position, int totalNum,
                                       long bucketId, String albumName, ArrayList<LocalMedia> data) {
        // Only position, totalNum and data change what this stub shows. The other values are
        // stored, but nothing here reads them. The picker's own preview uses them for its
        // controls.
        this.originalControl = isOriginalControl;
        this.mode = mode;
        this.displayDelete = isDisplayDelete;
        this.externalPreview = isExternalPreview;
        this.position = position;
        this.totalNum = totalNum;
        this.bucketId = bucketId;
        this.albumName = albumName;
        this.data.clear();
        if (data != null) this.data.addAll(data);
    }

    public int getPosition() {
        return position;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setBackgroundColor(Color.BLACK);
        root.setClickable(true);
        imageView = new ImageView(inflater.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        titleView = new TextView(inflater.getContext());
        titleView.setTextColor(Color.WHITE);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        root.setOnClickListener(v -> {
            if (!data.isEmpty()) {
                position = (position + 1) % data.size();
                show();
            }
        });
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        show();
    }

    private void show() {
        if (data.isEmpty() || imageView == null) return;
        if (position < 0 || position >= data.size()) position = 0;
        int total = totalNum > 0 ? totalNum : data.size();
        titleView.setText((position + 1) + "/" + total);
        GlideEngine.createGlideEngine().loadImage(getContext(), data.get(position).getAvailablePath(), imageView);
    }
}
