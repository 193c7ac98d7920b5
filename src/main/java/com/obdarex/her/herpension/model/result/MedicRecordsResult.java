/*
 * Models a structured medical record response as a nested tree: data holds one patient, the
 * patient holds a list of records, each record holds one summary, and each summary holds one
 * doctor block. Every class in the tree implements Serializable, so the whole structure can be
 * serialized as one object. All fields are public reference types that start null. Most are
 * Strings even where the sample shows numbers or dates, so parsing and null checks fall to the
 * code that reads them.
 */
package com.obdarex.her.herpension.model.result;

import java.io.Serializable;
import java.util.List;

/**
 * 病历结构化接口返回
 */
public class MedicRecordsResult implements Serializable {


    /**
     * patient : {"address":"string","age":"string","cardId":"string","createTime":"2021-02-25","deliveryType":"string","dicoms":"string","feature":"string","followinfo":"string","gestationalWeek":"string","healthDataList":"string","height":"string","id":"string","isMarriage":"string","medicrecords":[{"age":"string","anyId":"string","applyIds":"string","birthday":"2021-02-25","createTime":0,"medicRecordExamineData":"string","medicRecordId":0,"medicRecordSummaryData":{"age":"string","allergy":"string","allergyFoodList":"string","allergyMedicationList":"string","allergyOtherList":"string","allergyState":"string","callBackResult":"string","certificationState":"string","consultContent":"string","copyPrescription":"string","deptNameList":["string"],"diagnose":"string","diseaseDescn":"string","drugHistory":"string","effectDays":"string","emergencyMedical":"string","extendEffectDaysReason":"string","famHis":"string","gestationPeriod":"string","gestationState":"string","icds":"string","increaseCountReason":"string","increaseDosageReason":"string","lastTime":"2021-02-25","liverFunctionState":"string","liverHis":"string","mainSuit":"string","medicRecordDoctorData":{"canPrescription":0,"dept":"string","doctorId":"string","headlogo":"string","name":"string"},"medicationCardCanBuy":"string","medicationCardCannotBuyReasonList":"string","medications":["string"],"name":"string","pastHis":"string","personHis":"string","renalFunctionState":"string","renalHis":"string","repeatedMedicationReason":"string","restSuggest":"string","suckleHis":"string","sucklingPeriod":"string","summary":"string","tags":"string","tcmIcds":"string","visitHospitalAdvice":"string","visitHospitalName":"string","waitCheckContent":"string"},"medicineCard":"string","orderId":"string","patientId":"string","patientName":"string","rejectReason":"string","seeDoctorTime":"2021-02-25","sex":"string","show":0,"source":"string","state":0,"submitTime":"2021-02-25","summaryTalkList":"string","uuid":"string"}],"name":"string","others":"string","outhospitalinfo":"string","pathologies":"string","phoneNumber":"string","photourl":"string","psychologicalInfo":"string","recommPhoneNum":"string","remark":"string","sex":"string","sourceType":"string","weight":"string"}
     */

    public DataBean data;

    /**
     * Holds only the patient. When the response lacks data or patient, that field is null, so
     * readers must test data and then patient before touching any patient field.
     */
    public static class DataBean implements Serializable {
        /**
         * address : string
         * age : string
         * cardId : string
         * createTime : 2021-02-25
         * deliveryType : string
         * dicoms : string
         * feature : string
         * followinfo : string
         * gestationalWeek : string
         * healthDataList : string
         * height : string
         * id : string
         * isMarriage : string
         * medicrecords : [{"age":"string","anyId":"string","applyIds":"string","birthday":"2021-02-25","createTime":0,"medicRecordExamineData":"string","medicRecordId":0,"medicRecordSummaryData":{"age":"string","allergy":"string","allergyFoodList":"string","allergyMedicationList":"string","allergyOtherList":"string","allergyState":"string","callBackResult":"string","certificationState":"string","consultContent":"string","copyPrescription":"string","deptNameList":["string"],"diagnose":"string","diseaseDescn":"string","drugHistory":"string","effectDays":"string","emergencyMedical":"string","extendEffectDaysReason":"string","famHis":"string","gestationPeriod":"string","gestationState":"string","icds":"string","increaseCountReason":"string","increaseDosageReason":"string","lastTime":"2021-02-25","liverFunctionState":"string","liverHis":"string","mainSuit":"string","medicRecordDoctorData":{"canPrescription":0,"dept":"string","doctorId":"string","headlogo":"string","name":"string"},"medicationCardCanBuy":"string","medicationCardCannotBuyReasonList":"string","medications":["string"],"name":"string","pastHis":"string","personHis":"string","renalFunctionState":"string","renalHis":"string","repeatedMedicationReason":"string","restSuggest":"string","suckleHis":"string","sucklingPeriod":"string","summary":"string","tags":"string","tcmIcds":"string","visitHospitalAdvice":"string","visitHospitalName":"string","waitCheckContent":"string"},"medicineCard":"string","orderId":"string","patientId":"string","patientName":"string","rejectReason":"string","seeDoctorTime":"2021-02-25","sex":"string","show":0,"source":"string","state":0,"submitTime":"2021-02-25","summaryTalkList":"string","uuid":"string"}]
         * name : string
         * others : string
         * outhospitalinfo : string
         * pathologies : string
         * phoneNumber : string
         * photourl : string
         * psychologicalInfo : string
         * recommPhoneNum : string
         * remark : string
         * sex : string
         * sourceType : string
         * weight : string
         */

        public PatientBean patient;

        /**
         * Patient level of the tree. Here createTime is a String while birthday is a boxed Long,
         * so the two date-like values need different handling. The sample has no birthday key, so
         * birthday is null whenever the payload omits it.
         */
        public static class PatientBean implements Serializable {
            /**
             * Kept as one free-text String with no structure or validation.
             */
            public String address;
            /**
             * Age is text rather than a number, so sorting or comparing ages needs parsing first,
             * and a blank age would fail to parse.
             */
            public String age;
            public String cardId;
            /**
             * Stored as the date text the payload sends rather than as a timestamp, and no parsing
             * happens in this class.
             */
            public String createTime;
            public String deliveryType;
            /**
             * Kept as a single String, as in the sample, so any inner structure is left for
             * callers to read out.
             */
            public String dicoms;
            public String feature;
            public String followinfo;
            /**
             * A value that looks numeric but is stored as text, so it must be converted before any
             * arithmetic.
             */
            public String gestationalWeek;
            public String healthDataList;
            /**
             * Height and weight are both Strings, so any calculation from them must parse both and
             * handle blank or non-numeric text.
             */
            public String height;
            /**
             * The patient id is a String, while a record's medicRecordId is a Long, so the two
             * cannot be compared directly.
             */
            public String id;
            /**
             * Held as a String rather than a boolean, and the set of allowed values is not fixed
             * by this class.
             */
            public String isMarriage;
            public String name;
            public String others;
            public String outhospitalinfo;
            public String pathologies;
            /**
             * The phone fields here and in recommPhoneNum are plain Strings with no format check.
             */
            public String phoneNumber;
            public String photourl;
            public String psychologicalInfo;
            public String recommPhoneNum;
            public String remark;
            /**
             * Text value, and nothing here limits which values may arrive.
             */
            public String sex;

            /**
             * Kept as free text rather than an enum, so an unexpected value passes through
             * unchanged.
             */
            public String sourceType;
            public String weight;
            /**
             * Boxed Long that is null when the key is missing, and auto-unboxing a null into a
             * long throws a NullPointerException.
             */
            public Long birthday;

            /**
             * Records of this patient in payload order. The list may be null or empty, and nothing
             * here sorts or filters it.
             */
            public List<MedicrecordsBean> medicrecords;

            /**
             * One record, whose types are the reverse of the patient's: birthday is a String and
             * createTime is a boxed Long, which the sample shows as 0.
             */
            public static class MedicrecordsBean implements Serializable {
                /**
                 * age : string
                 * anyId : string
                 * applyIds : string
                 * birthday : 2021-02-25
                 * createTime : 0
                 * medicRecordExamineData : string
                 * medicRecordId : 0
                 * medicRecordSummaryData : {"age":"string","allergy":"string","allergyFoodList":"string","allergyMedicationList":"string","allergyOtherList":"string","allergyState":"string","callBackResult":"string","certificationState":"string","consultContent":"string","copyPrescription":"string","deptNameList":["string"],"diagnose":"string","diseaseDescn":"string","drugHistory":"string","effectDays":"string","emergencyMedical":"string","extendEffectDaysReason":"string","famHis":"string","gestationPeriod":"string","gestationState":"string","icds":"string","increaseCountReason":"string","increaseDosageReason":"string","lastTime":"2021-02-25","liverFunctionState":"string","liverHis":"string","mainSuit":"string","medicRecordDoctorData":{"canPrescription":0,"dept":"string","doctorId":"string","headlogo":"string","name":"string"},"medicationCardCanBuy":"string","medicationCardCannotBuyReasonList":"string","medications":["string"],"name":"string","pastHis":"string","personHis":"string","renalFunctionState":"string","renalHis":"string","repeatedMedicationReason":"string","restSuggest":"string","suckleHis":"string","sucklingPeriod":"string","summary":"string","tags":"string","tcmIcds":"string","visitHospitalAdvice":"string","visitHospitalName":"string","waitCheckContent":"string"}
                 * medicineCard : string
                 * orderId : string
                 * patientId : string
                 * patientName : string
                 * rejectReason : string
                 * seeDoctorTime : 2021-02-25
                 * sex : string
                 * show : 0
                 * source : string
                 * state : 0
                 * submitTime : 2021-02-25
                 * summaryTalkList : string
                 * uuid : string
                 */

                public String age;
                public String anyId;
                public String applyIds;
                /**
                 * Date text, unlike the patient-level birthday, which is a Long.
                 */
                public String birthday;
                /**
                 * Boxed, so a missing value is null and distinct from the 0 the sample shows,
                 * which means a null check is needed before unboxing.
                 */
                public Long createTime;
                public String medicRecordExamineData;
                /**
                 * Boxed Long id, while patientId and orderId below are Strings.
                 */
                public Long medicRecordId;
                /**
                 * Nested summary object that is null when the record carries none, so guard before
                 * reading its fields.
                 */
                public MedicRecordSummaryDataBean medicRecordSummaryData;
                public String medicineCard;
                public String orderId;
                /**
                 * Text id, so compare it with equals rather than ==.
                 */
                public String patientId;
                public String patientName;
                public String rejectReason;

                /**
                 * A date-like value kept as text, as are submitTime and the summary's lastTime.
                 */
                public String seeDoctorTime;
                public String sex;
                /**
                 * Boxed Integer, so an absent value is null. The sample shows 0, and the codes
                 * this field may take are not defined here.
                 */
                public Integer show;
                public String source;
                /**
                 * Follows the same boxing rule as show: it is null when absent, so unboxing it
                 * without a check would throw.
                 */
                public Integer state;
                public String submitTime;
                public String summaryTalkList;
                public String uuid;

                /**
                 * Summary for one record. Every field is a String except two wildcard lists and
                 * the nested doctor block, so values that look numeric or boolean arrive as text.
                 */
                public static class MedicRecordSummaryDataBean implements Serializable {
                    /**
                     * age : string
                     * allergy : string
                     * allergyFoodList : string
                     * allergyMedicationList : string
                     * allergyOtherList : string
                     * allergyState : string
                     * callBackResult : string
                     * certificationState : string
                     * consultContent : string
                     * copyPrescription : string
                     * deptNameList : ["string"]
                     * diagnose : string
                     * diseaseDescn : string
                     * drugHistory : string
                     * effectDays : string
                     * emergencyMedical : string
                     * extendEffectDaysReason : string
                     * famHis : string
                     * gestationPeriod : string
                     * gestationState : string
                     * icds : string
                     * increaseCountReason : string
                     * increaseDosageReason : string
                     * lastTime : 2021-02-25
                     * liverFunctionState : string
                     * liverHis : string
                     * mainSuit : string
                     * medicRecordDoctorData : {"canPrescription":0,"dept":"string","doctorId":"string","headlogo":"string","name":"string"}
                     * medicationCardCanBuy : string
                     * medicationCardCannotBuyReasonList : string
                     * medications : ["string"]
                     * name : string
                     * pastHis : string
                     * personHis : string
                     * renalFunctionState : string
                     * renalHis : string
                     * repeatedMedicationReason : string
                     * restSuggest : string
                     * suckleHis : string
                     * sucklingPeriod : string
                     * summary : string
                     * tags : string
                     * tcmIcds : string
                     * visitHospitalAdvice : string
                     * visitHospitalName : string
                     * waitCheckContent : string
                     */

                    public String age;
                    public String allergy;
                    public String allergyFoodList;
                    public String allergyMedicationList;
                    public String allergyOtherList;
                    /**
                     * State fields such as this one are text rather than booleans or enums, so
                     * checks must compare strings.
                     */
                    public String allergyState;
                    public String callBackResult;
                    public String certificationState;
                    public String consultContent;
                    public String copyPrescription;
                    /**
                     * List<?> gives the elements no static type. The sample shows strings, so
                     * callers must cast or convert each element.
                     */
                    public List<?> deptNameList;
                    public String diagnose;
                    public String diseaseDescn;
                    public String drugHistory;
                    /**
                     * A day count stored as text, so parse it before any arithmetic and expect
                     * blank values to fail parsing.
                     */
                    public String effectDays;
                    public String emergencyMedical;
                    public String extendEffectDaysReason;
                    public String famHis;
                    public String gestationPeriod;
                    public String gestationState;
                    public String icds;
                    public String increaseCountReason;
                    public String increaseDosageReason;
                    /**
                     * Date text in the same form as the other date fields, with no conversion done
                     * here.
                     */
                    public String lastTime;
                    public String liverFunctionState;
                    public String liverHis;
                    public String mainSuit;
                    /**
                     * Doctor block, which is null when the summary has none.
                     */
                    public MedicRecordDoctorDataBean medicRecordDoctorData;
                    /**
                     * A String rather than a boolean, so a true/false check must compare its text,
                     * and the accepted values are not fixed here.
                     */
                    public String medicationCardCanBuy;
                    public String medicationCardCannotBuyReasonList;
                    /**
                     * Typed like deptNameList, so its elements need a cast before they can be used
                     * as Strings.
                     */
                    public List<?> medications;
                    public String name;
                    public String pastHis;
                    public String personHis;
                    public String renalFunctionState;
                    public String renalHis;
                    public String repeatedMedicationReason;
                    public String restSuggest;
                    public String suckleHis;
                    public String sucklingPeriod;
                    public String summary;
                    public String tags;
                    public String tcmIcds;
                    public String visitHospitalAdvice;
                    public String visitHospitalName;
                    public String waitCheckContent;

                    /**
                     * Doctor details at the deepest level, with all five fields held as Strings.
                     * canPrescription is text even though the sample shows the number 0, so
                     * checking it means comparing against "0" rather than an int.
                     */
                    public static class MedicRecordDoctorDataBean implements Serializable {
                        /**
                         * canPrescription : 0
                         * dept : string
                         * doctorId : string
                         * headlogo : string
                         * name : string
                         */

                        public String canPrescription;
                        public String dept;
                        public String doctorId;
                        public String headlogo;
                        public String name;
                    }
                }
            }
        }
    }
}
