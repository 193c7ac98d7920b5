package com.obdarex.her.herpension.manage;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.obdarex.her.herpension.QApplication;
import com.obdarex.her.herpension.http.ApiUtil;
import com.obdarex.her.herpension.stepcounter.bean.StepEntity;
import com.obdarex.her.herpension.stepcounter.dao.StepDataDao;
import com.obdarex.her.herpension.stepcounter.utils.TimeStepUtil;
import com.ixrotec.common.CommonCallBack;
import com.ixrotec.common.bean.ReportSportInfoParm;
import com.ixrotec.common.location.LocationUtils;
import com.ixrotec.common.util.CommonUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * des: Uploads the current step count together with the last known location
 */
public class ExerciseStepUploadManager {

    private static final String TAG = ExerciseStepUploadManager.class.getSimpleName();

    private ExerciseStepUploadManager() {
    }

    private static class SingletonHolder {
        private static final ExerciseStepUploadManager instance=new ExerciseStepUploadManager();
    }

    public static ExerciseStepUploadManager getInstance(){
        return ExerciseStepUploadManager.SingletonHolder.instance;
    }


    private ReportSportInfoParm reportSportInfoParmCache=null;

    /****   step count   ****/

    public static long uploadStepDataTime = 0;
    private StepDataDao stepDataDao = null;
    private String curSelDate= TimeStepUtil.Companion.getCurrentDate();


    public void uploadDataRequest(boolean needCheck,final CommonCallBack iLoadDataListener) {

        if (stepDataDao == null) {
            stepDataDao = new StepDataDao(QApplication.getInstance());
        }

        final ReportSportInfoParm parm=new ReportSportInfoParm();

        curSelDate = TimeStepUtil.Companion.getCurrentDate();
        final StepEntity stepEntity= stepDataDao.getCurDataByDate(curSelDate);
        if(stepEntity!=null){
            int step=stepEntity.getSteps();
            parm.step=step;
            parm.sportTime=step;
            String amount=CommonUtils.countTotalM(step);
            parm.sportDistance= StringUtils.isEmpty(amount)?0:Integer.parseInt(amount);
        }

        final AMapLocation aMapLocation=LocationUtils.getLastKnownLocation();
        if(aMapLocation!=null){
            parm.location=aMapLocation.getPoiName();
            parm.latitude=String.valueOf(aMapLocation.getLatitude());
            parm.longitude=String.valueOf(aMapLocation.getLongitude());
        }
        //Judge whether the current step count meets certain rules, if so, it will be uploaded
        if(needCheck){
            if(reportSportInfoParmCache==null){
                String strParm=SPUtils.getInstance().getString("reportSportInfoParmCache","");
                if(!StringUtils.isEmpty(strParm)){
                    ReportSportInfoParm reportSportInfoParm=GsonUtils.fromJson(strParm,ReportSportInfoParm.class);
                    if(reportSportInfoParm!=null){
                        reportSportInfoParmCache=reportSportInfoParm;
                    }
                }
            }
            if(reportSportInfoParmCache!=null&&parm.step>=reportSportInfoParmCache.step&&(parm.step-reportSportInfoParmCache.step)<500&&
                    StringUtils.equals(reportSportInfoParmCache.location,parm.location)){
                return;
            }
        }
        ApiUtil.getApiInstance().reportSportInfo(parm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    reportSportInfoParmCache=parm;
                    SPUtils.getInstance().put("reportSportInfoParmCache",GsonUtils.toJson(parm));
                    if (result != null && result.getC() == 0) {
                        setLastUploadTime();
                        if (iLoadDataListener != null) {
                            iLoadDataListener.onSuccess("");
                        }
                    } else {
                        if (iLoadDataListener != null) {
                            iLoadDataListener.onError(-1, "");
                        }
                    }
                }, throwable -> {
                    ThreadUtils.runOnUiThread(() -> {
                        if (iLoadDataListener != null) {
                            iLoadDataListener.onError(-1, "");
                        }
                    });
                });
    }


    private void setLastUploadTime() {
        uploadStepDataTime = System.currentTimeMillis();
    }

    public long getLastUploadTime() {
        return uploadStepDataTime;
    }

}
