/*
 * Loads the device's contacts into one list held by a single shared instance, first from the
 * phone's contacts provider and then from the SIM card. getContacts loads on first use, sorts the
 * list in place with LetterComparator and returns that same list, so all callers share it and see
 * each other's changes. initData clears the list and reloads both sources.
 */
package com.ixrotec.common.manager;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.ixrotec.common.util.contacts.ContactModel;
import com.ixrotec.common.util.contacts.LetterComparator;

import java.util.ArrayList;
import java.util.Collections;

/***
 * 联系人列表的管理器
 */
public class ContactsManage {

    /**
     * Column order here must match the four index constants below, because rows are read by
     * position.
     */
    private static final String[] PHONES_PROJECTION = new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Photo.PHOTO_ID, ContactsContract.CommonDataKinds.Phone.CONTACT_ID};

    //联系人显示名称
    private static final int PHONES_DISPLAY_NAME_INDEX = 0;

    //电话号码
    private static final int PHONES_NUMBER_INDEX = 1;

    //头像ID
    private static final int PHONES_PHOTO_ID_INDEX = 2;

    //联系人的ID
    private static final int PHONES_CONTACT_ID_INDEX = 3;

    private ArrayList<ContactModel> mContactsBeans = new ArrayList<ContactModel>();

    private ContactsManage() {

    }

    public static ContactsManage getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final ContactsManage instance = new ContactsManage();
    }

    /**
     * If both sources gave no rows, the list stays empty and every call queries again; otherwise
     * later calls reuse the cached rows and only sort them again.
     */
    public ArrayList<ContactModel> getContacts(Context context) {
        if (CollectionUtils.isEmpty(mContactsBeans)) {
            initData(context);
        }
        //对好友列表进行排序
        if(!CollectionUtils.isEmpty(mContactsBeans)){
            Collections.sort(mContactsBeans,new LetterComparator());
        }
        return mContactsBeans;
    }

    /**
     * Entries found in both the phone and the SIM are kept twice; there is no merging.
     */
    public void initData(Context context) {
        mContactsBeans.clear();
        getPhoneContacts(context);
        getSIMContacts(context);
    }

    private void getPhoneContacts(Context context) {
        ContentResolver resolver = context.getContentResolver();

        //获取手机联系人
        Cursor phoneCursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PHONES_PROJECTION, null, null, null);
        if (phoneCursor != null) {
            // Rows without a number are skipped. Name, id and photo id are read from the row, but
            // only name and number are stored.
            while (phoneCursor.moveToNext()) {

                //得到手机号码
                String phoneNumber = phoneCursor.getString(PHONES_NUMBER_INDEX);
                //当手机号码为空的或者为空字段 跳过当前循环
                if (TextUtils.isEmpty(phoneNumber)) continue;

                //得到联系人名称
                String contactName = phoneCursor.getString(PHONES_DISPLAY_NAME_INDEX);

                //得到联系人ID
                Long contactid = phoneCursor.getLong(PHONES_CONTACT_ID_INDEX);

                //得到联系人头像ID
                Long photoid = phoneCursor.getLong(PHONES_PHOTO_ID_INDEX);


                if (!StringUtils.isEmpty(phoneNumber)) {
                    // Spaces are stripped, so "12 34 5" is stored as "12345"; SIM numbers below
                    // are stored unchanged.
                    phoneNumber = phoneNumber.replace(" ", "");
                }
                mContactsBeans.add(new ContactModel(contactName,phoneNumber));

            }

            phoneCursor.close();
        }
    }


    /**
     * 得到手机SIM卡联系人人信息
     **/
    private void getSIMContacts(Context context) {

        ContentResolver resolver = context.getContentResolver();
        // 获取Sims卡联系人
        Uri uri = Uri.parse("content://icc/adn");
        // A null cursor simply skips this source and keeps the phone contacts already added.
        Cursor phoneCursor = resolver.query(uri, PHONES_PROJECTION, null, null, null);

        if (phoneCursor != null) {
            while (phoneCursor.moveToNext()) {

                //得到手机号码
                String phoneNumber = phoneCursor.getString(PHONES_NUMBER_INDEX);
                //当手机号码为空的或者为空字段 跳过当前循环
                if (TextUtils.isEmpty(phoneNumber)) continue;

                //得到联系人名称
                String contactName = phoneCursor.getString(PHONES_DISPLAY_NAME_INDEX);

                mContactsBeans.add(new ContactModel(contactName,phoneNumber));

            }

            phoneCursor.close();
        }
    }
}
