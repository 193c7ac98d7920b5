/*
 * Lists anniversaries in a swipe-capable RecyclerView adapter: each row binds one Anniversary,
 * shows a divider except on the last row, and forwards taps on its delete button and on its body,
 * by position, to an optional ItemClickListner. setList swaps the backing list without notifying,
 * so the caller must notify the adapter for the rows to change.
 */
package com.obdarex.her.herpension.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.bean.Anniversary;
import com.obdarex.her.herpension.ui.view.slides.WeSwipeProxyAdapter;

import java.util.ArrayList;
import java.util.List;

public class EditDeviceDataMemorialDayAdapter extends WeSwipeProxyAdapter<EditDeviceDataMemorialDayViewHolder> {
    /**
     * Starts as an empty list, and getItemCount treats a null list as empty, so onBindViewHolder
     * only runs when the list has items.
     */
    private List<Anniversary> list=new ArrayList<>();
    private ItemClickListner itemClickListner;

    public void setList(List<Anniversary> list) {
        this.list = list;
    }

    @Override
    public EditDeviceDataMemorialDayViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View viewContent = LayoutInflater.from(parent.getContext()).inflate(R.layout.edit_device_data_memorial_day_item_layout,
                parent, false);
        return new EditDeviceDataMemorialDayViewHolder(viewContent);
    }

    @Override
    public void onBindViewHolder(final EditDeviceDataMemorialDayViewHolder holder, final int position) {

        // The last row gets setLastView and every other row showLine; both are called because
        // holders are recycled across positions.
        if(position==list.size()-1){
            holder.setLastView();
        }else{
            holder.showLine();
        }
        holder.bindData(list.get(position));
        // These listeners are recreated on each bind and capture this bind's position, so after
        // inserting or removing items the adapter must be notified so that rows rebind with
        // current positions.
        holder.itemView.findViewById(R.id.delete_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; taps do nothing until one is set.
                if(itemClickListner!=null){
                    itemClickListner.delete(position);
                }
            }
        });

        holder.itemView.findViewById(R.id.item_ly).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListner!=null){
                    itemClickListner.click(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list!=null?list.size():0;
    }

    public void setItemClickListner(ItemClickListner itemClickListner){
        this.itemClickListner = itemClickListner;
    }

    /**
     * delete is fired from delete_tv and click from item_ly, each with the list index captured at
     * bind time.
     */
    public interface ItemClickListner{
        public void delete(int position);
        public void click(int position);
    }
}
