/*
 * Caches the server contact list in memory, indexed two ways: by friend id and by mobile number.
 * getNetDeviceListEo fetches the list off the main thread, rebuilds both indexes on the main
 * thread, and then hands the list to the listener. getFriendRemark and findContactsPhoneNum read
 * those indexes and find nothing until a fetch has succeeded.
 */
package com.ixrotec.common.manager;

import android.content.Context;

import com.blankj.utilcode.util.CollectionUtils;
import com.ixrotec.common.ApplicationUtils;
import com.ixrotec.common.bean.ContactResult;
import com.ixrotec.common.http.ApiUtil;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ContactsListCacheManager {

    private static String TAG = ContactsListCacheManager.class.getSimpleName();
    private static ContactsListCacheManager mInstance;
   private Context mContext;


    /**
     * Both maps are rebuilt together and share the same entry objects; ConcurrentHashMap lets the
     * lookup methods read them while a rebuild runs.
     */
    Map<Long, ContactResult.ContactInfoBean> contactInfoBeanMap = new ConcurrentHashMap<>();//联系人列表对应的数据
    Map<String, ContactResult.ContactInfoBean> contactPhoneNumMap = new ConcurrentHashMap<>();//联系人列表对应的数据


    public static ContactsListCacheManager getInstance() {
        if (mInstance == null) {
            synchronized (ContactsListCacheManager.class) {
                if (mInstance == null) mInstance = new ContactsListCacheManager();
            }
        }
        return mInstance;
    }

    private ContactsListCacheManager() {
        mContext = ApplicationUtils.getApplication();
    }



    public void getNetDeviceListEo(ContectsListener listener) {
        ApiUtil.getApiInstance().contactsList(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A failed call, a non-zero code or an empty list leaves the old indexes
                    // untouched and does not call the listener.
                    if (result != null && result.getC() == 0 && result.getD() != null && !CollectionUtils.isEmpty(result.getD().list)) {
                        List<ContactResult.ContactInfoBean> contectsInfo = result.getD().list;

                        // Clearing first drops contacts the server no longer returns; for
                        // duplicate ids or numbers, the later entry in the list wins.
                        contactInfoBeanMap.clear();
                        contactPhoneNumMap.clear();


                        for (int i = 0; i < contectsInfo.size(); i++) {
                            contactInfoBeanMap.put(contectsInfo.get(i).friendId,contectsInfo.get(i));
                            // Contacts without a mobile appear only in the id index.
                            if (contectsInfo.get(i).mobile != null) {
                                contactPhoneNumMap.put(contectsInfo.get(i).mobile,contectsInfo.get(i));
                            }
                        }

                        if (listener != null) {

                            listener.onContectsSuccess(contectsInfo);

                        }

                    }
                }, throwable -> {
                });
    }

    /**
     * Returns an empty string for an unknown id, but may return null when the contact found has no
     * remark.
     */
    public  String getFriendRemark(long friendId) {
        if (contactInfoBeanMap != null) {
            if (contactInfoBeanMap.containsKey(friendId)) {
                ContactResult.ContactInfoBean contactInfoBean = contactInfoBeanMap.get(friendId);
                if (contactInfoBean != null) {
                    return contactInfoBean.remark;
                }
            }
        }
        return "";
    }

    /**
     * Matches the number string exactly as the server sent it, so a number formatted differently
     * misses and gives null.
     */
    public  ContactResult.ContactInfoBean findContactsPhoneNum(String phoneNum) {
        if (contactPhoneNumMap != null) {
            if (contactPhoneNumMap.containsKey(phoneNum)) {
                ContactResult.ContactInfoBean contactInfoBean = contactPhoneNumMap.get(phoneNum);
                if (contactInfoBean != null) {
                    return contactInfoBean;
                }
            }
        }
        return null;
    }


    public interface ContectsListener {
         void onContectsSuccess(List<ContactResult.ContactInfoBean>  contectsInfo);
         void onContectsError();
    }


}
