/*
 * Serializable medical record summary with patient, doctor, diagnosis and two detail page URLs;
 * the nested CodeBean holds one code string, read through getSmscode.
 */
package com.obdarex.her.herpension.model.bean;

import java.io.Serializable;

public class MedicRecordsInfo implements Serializable {

    public String patientName;
    public String doctorDept;
    public String doctorName;
    public Long createTime;
    public String diagnose;
    public String diseaseDescn;
    public String medicRecordId;
    public String detailWebUrl;
    public String hhDetailWebUrl;

    public static class CodeBean{

        public String smsCode;

        public String getSmscode() {
            return smsCode;
        }
    }
}
