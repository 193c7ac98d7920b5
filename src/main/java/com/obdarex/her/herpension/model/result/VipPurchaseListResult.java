/*
 * Holds a list of purchase records whose getters replace a null boxed field with a default and
 * store it back, so a getter call both reads and fills the field. The setters assign directly and
 * can put null back, which the next getter call turns into the default again. getId and
 * getChargeNo have no such default and can return null.
 */
package com.obdarex.her.herpension.model.result;

import java.util.List;

public class VipPurchaseListResult {

    public List<ListBean> list;

    public static class ListBean {

        /**
         * Reading these public fields directly skips the defaults, so a field stays null until its
         * getter has run once.
         */
        public Integer durationType;
        public String id;
        public String chargeNo;
        public Integer uid;
        public Long money;
        public Integer day;
        public Integer type;
        public Long createTime;
        public String nick;

        public Integer getDurationType() {
            // A missing durationType becomes 1, not 0.
            if (durationType == null) {
                durationType = new Integer(1);
            }
            return durationType;
        }

        public void setDurationType(Integer durationType) {
            this.durationType = durationType;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getChargeNo() {
            return chargeNo;
        }

        public void setChargeNo(String chargeNo) {
            this.chargeNo = chargeNo;
        }

        public Integer getUid() {
            // A null uid becomes 0; a record with no uid returns 0, and later direct reads of the
            // field also see 0.
            if (this.uid == null) {
                this.uid = new Integer(0);
            }
            return this.uid;
        }

        public void setUid(Integer uid) {
            this.uid = uid;
        }

        public Long getMoney() {
            // A null money becomes 0L.
            if (this.money == null) {
                this.money = new Long(0);
            }
            return this.money;
        }

        public void setMoney(Long money) {
            this.money = money;
        }

        public Integer getDay() {
            // A null day becomes 1, matching the durationType default.
            if (this.day == null) {
                this.day = new Integer(1);
            }
            return this.day;
        }

        public void setDay(Integer day) {
            this.day = day;
        }

        public Integer getType() {
            // A null type becomes 0.
            if (this.type == null) {
                this.type = new Integer(0);
            }
            return this.type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public Long getCreateTime() {
            // A null createTime becomes 0L.
            if (this.createTime == null) {
                this.createTime = new Long(0);
            }
            return this.createTime;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }
    }
}
