package com.obdarex.her.audio.model;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.SectionMultiEntity;

import java.io.Serializable;

/**
 * Row of a channel page: a section header (with its section in headBean) or a whole section of
 * albums shown with template 2 to 6; the row keeps the child adapter that shows its albums.
 */
public class MusicNewSectionEntity extends SectionMultiEntity<AudioAlbumListBean> implements Serializable {
    public static final int TEMPLATE_TYPE_2 = 2;
    public static final int TEMPLATE_TYPE_3 = 3;
    public static final int TEMPLATE_TYPE_4 = 4;
    public static final int TEMPLATE_TYPE_5 = 5;
    public static final int TEMPLATE_TYPE_6 = 6;

    /**
     * Stays 0 for header entries, which set no type.
     */
    public int itemType;

    /**
     * The section a header belongs to ("更多" opens it); null for item rows.
     */
    public AudioAlbumListBean headBean;

    /**
     * The child adapter last bound for this row; not serialised.
     */
    private transient RecyclerView.Adapter adapter;

    /**
     * Header without a section: headBean stays null.
     */
    public MusicNewSectionEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * Header that keeps its section, so "更多" can open it from the row itself.
     */
    public MusicNewSectionEntity(boolean isHeader, String header, AudioAlbumListBean headBean) {
        super(isHeader, header);
        this.headBean = headBean;
    }

    /**
     * Item row for a whole section: the section's albums, with type naming the template that lays
     * them out.
     */
    public MusicNewSectionEntity(AudioAlbumListBean bean, int type) {
        super(bean);
        itemType = type;
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    /**
     * Set when the row is bound; a rebound row may get a new adapter. The field is transient, so a
     * deserialised row comes back with null.
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getItemType() {
        // Types 2 to 6 pass through; any other value is shown with template 2.
        if (itemType >= TEMPLATE_TYPE_2 && itemType <= TEMPLATE_TYPE_6) {
            return itemType;
        }
        return TEMPLATE_TYPE_2;
    }
}
