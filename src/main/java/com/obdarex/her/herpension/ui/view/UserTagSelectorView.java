/*
 * Wraps a wheel picker that lists user roles fetched from the server. Construction inflates the
 * layout and immediately requests the role list on the IO scheduler; the response is handled on
 * the main thread, where each role becomes an id/name item in dataList, and the wheel is given an
 * adapter over that list. getValue reads the wheel's current index against the adapter's items, so
 * it only yields a selection after a successful, non-empty response.
 */
package com.obdarex.her.herpension.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.CollectionUtils;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.http.ApiUtil;
import com.obdarex.her.herpension.model.bean.UserTagRoleBean;
import com.obdarex.her.herpension.model.section.SelectItemEntity;
import com.ixrotec.common.http.BaseResult;
import com.ixrotec.common.lljjcoder.style.citypickerview.widget.wheel.OnWheelChangedListener;
import com.ixrotec.common.lljjcoder.style.citypickerview.widget.wheel.WheelView;
import com.ixrotec.common.lljjcoder.style.citypickerview.widget.wheel.adapters.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserTagSelectorView extends RelativeLayout implements View.OnClickListener, OnWheelChangedListener {

    private Context mContext;

    private LayoutInflater inflater;

    private WheelView genderView;

    /**
     * Built anew on each successful response, wrapping dataList itself; it stays null if the
     * request fails or returns no roles.
     */
    private ArrayWheelAdapter<SelectItemEntity<Integer>> adapter;

    /**
     * Only touched on the main thread inside the response handler, so the wheel never reads it
     * while it is being rebuilt.
     */
    List<SelectItemEntity<Integer>> dataList = new ArrayList<>();

    public UserTagSelectorView(Context context) {
        super(context);
        init(context);
    }

    public UserTagSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public UserTagSelectorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Each of the three constructors routes here, so every instance inflates its layout and starts
     * its own role request.
     */
    private void init(Context context) {
        mContext = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the inflated children directly to this view; initView
        // must run after it, or findViewById cannot find the wheel.
        inflater.inflate(R.layout.view_gender_selector, this);
        initView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    private void initView(){
        genderView = findViewById(R.id.id_gender);

        // Load the role list and fill the wheel once it arrives
        ApiUtil.getApiInstance().roleList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((BaseResult<UserTagRoleBean> result) -> {
                    if (result != null && result.getC() == 0 && result.getD() != null
                            && !CollectionUtils.isEmpty(result.getD().list)) {
                        // Cleared first so a repeated response replaces the items rather than
                        // appending duplicates.
                        dataList.clear();
                        for (int i = 0; i < result.getD().list.size(); i++) {
                            UserTagRoleBean.RoleBean bean = result.getD().list.get(i);
                            // Each item pairs the role's id with its display name; with two roles,
                            // wheel index 0 and 1 map to the first and second.
                            dataList.add(new SelectItemEntity(bean.id, bean.roleName));
                        }
                        adapter = new ArrayWheelAdapter<SelectItemEntity<Integer>>(mContext, dataList);
                        genderView.setViewAdapter(adapter);

                        // Shows three rows; zero line width and a fully transparent colour hide
                        // the selection separator lines.
                        genderView.setVisibleItems(3);
                        genderView.setLineWidth(0);
                        genderView.setLineColorStr("#00000000");
                        adapter.setItemResource(R.layout.item_time_picker);
                        adapter.setItemTextResource(R.id.tv_text);
                        genderView.addChangingListener(this);
                    }
                }, e -> {
                    // request errors are ignored
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    /**
     * With the wheel on index 1, this returns the second role's id/name item.
     */
    public SelectItemEntity<Integer> getValue(){
        // Null until a successful, non-empty role list has arrived (the request may still be
        // running, have failed or returned no roles).
        return adapter == null ? null : adapter.getItems().get(genderView.getCurrentItem());
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {

    }
}
