/*
 * Binds family-member rows in one of two forms: an invited user, with avatar, name, invite date
 * and a blurred copy of the avatar as background, or an add entry with a fixed background image.
 * The item's isValidData flag picks which container is visible and which background path runs.
 * Taps on the add and remove views go to the adapter's child-click listener.
 */
package com.obdarex.her.herpension.ui.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.bean.HhFamliyUserChildBean;
import com.ixrotec.common.util.GlideUtils;

public class HeHuanFamliyUserAdapter extends BaseQuickAdapter<HhFamliyUserChildBean, BaseViewHolder> {
    public HeHuanFamliyUserAdapter() {
        super(R.layout.item_he_huan_famliy_user_item_layout);
    }
    @Override
    protected void convert(BaseViewHolder helper, HhFamliyUserChildBean item) {
        try {
            helper.addOnClickListener(R.id.tvAddUser);
            helper.addOnClickListener(R.id.right_remove_tv);
            ShapeableImageView imgAvator = helper.getView(R.id.user_avator);
            TextView userName = helper.getView(R.id.invite_name);
            TextView userTime = helper.getView(R.id.invite_time);
            GlideUtils.setImage(imgAvator.getContext(), imgAvator,item.avatar, R.drawable.transparent);
            userName.setText(item.name);
            // The invite time in milliseconds is formatted as year/month/day with slashes and
            // placed after a fixed label.
            userTime.setText("邀请时间:" + TimeUtils.millis2String(item.createTime,"yyyy/MM/dd"));
            // setGone shows a view when its flag is true. The add container therefore appears only
            // for entries without valid data, and the user container only for entries with it.
            helper.setGone(R.id.linAdd , !item.isValidData);
            helper.setGone(R.id.linUser , item.isValidData);
            ImageView bgHead = helper.getView(R.id.bgHead);
            // A new token is created on each bind and compared by identity in the callback.
            // Rebinding the row through either branch replaces the tag, so a blur still in flight
            // for the previous item is dropped.
            Object bindToken = new Object();
            bgHead.setTag(R.id.bgHead, bindToken);
            if(item.isValidData){
                // The blurred avatar loads asynchronously into a SimpleTarget that is not tied to
                // the view, so a late bitmap is only applied if the row is still bound to this item.
                Glide.with(bgHead.getContext())
                        .asBitmap()
                        .load(item.avatar)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                if (bgHead.getTag(R.id.bgHead) != bindToken) {
                                    return;
                                }
                                // The bitmap is blurred with a scale of 0.3 and a radius of 20
                                // before it is set.
                                Bitmap outBitmap = ImageUtils.fastBlur(resource,0.3f,20);
                                bgHead.setImageBitmap(outBitmap);
                            }
                        });
            }else{
                bgHead.setImageResource(item.resounceId);
            }

        } catch (Exception e) {
        }
    }
}
