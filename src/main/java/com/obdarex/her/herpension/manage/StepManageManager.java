/*
 * Reports today's step count from a local step table keyed by date string. getMyToDayStep
 * refreshes the current date, opens the DAO on first use and reads today's row. On Xiaomi devices
 * it also writes the system step count from FeatureParser into that row, inserting one if none
 * exists, and returns that count. Elsewhere it returns the stored steps, or 0 when there is no
 * row.
 */
package com.obdarex.her.herpension.manage;

import com.obdarex.her.audio.utils.FeatureParser;
import com.obdarex.her.herpension.QApplication;
import com.obdarex.her.herpension.stepcounter.bean.StepEntity;
import com.obdarex.her.herpension.stepcounter.dao.StepDataDao;
import com.obdarex.her.herpension.stepcounter.utils.TimeStepUtil;
import com.ixrotec.common.util.BrandUtil;

public class StepManageManager {
    private static final String TAG = StepManageManager.class.getSimpleName() ;
    private StepDataDao stepDataDao = null;
    /**
     * Set once when the class is created, but overwritten at the start of every getMyToDayStep
     * call.
     */
    private String curSelDate = TimeStepUtil.Companion.getCurrentDate();
    public static StepManageManager getInstance(){
        return SingletonHolder.instance;
    }
    private static class SingletonHolder{
        private static final StepManageManager instance = new StepManageManager();
    }

    private StepManageManager(){

    }
    public int getMyToDayStep(){
        curSelDate = TimeStepUtil.Companion.getCurrentDate();
        // The DAO is built on the first call with the application context and reused afterwards.
        if(stepDataDao == null){
            stepDataDao = new StepDataDao(QApplication.getInstance());
        }
        int steps = 0;
        StepEntity todayStepsEntity = stepDataDao.getCurDataByDate(curSelDate);
        if(todayStepsEntity != null){
            steps = todayStepsEntity.getSteps();
            if (BrandUtil.isBrandXiaoMi()){
                todayStepsEntity.setCurDate(curSelDate);
                todayStepsEntity.setSteps(FeatureParser.getTodayStepCount());
                stepDataDao.updateCurData(todayStepsEntity);
            }
        }else {
            if (BrandUtil.isBrandXiaoMi()){
                todayStepsEntity=new StepEntity();
                todayStepsEntity.setCurDate(curSelDate);
                todayStepsEntity.setSteps(FeatureParser.getTodayStepCount());
                stepDataDao.addNewData(todayStepsEntity);
            }
        }


        // On Xiaomi, the returned value comes from a fresh FeatureParser read, not from the row.
        // On other brands with no row for today, this returns 0 and writes nothing.
        return BrandUtil.isBrandXiaoMi() ? FeatureParser.getTodayStepCount() : steps;
    }
}
