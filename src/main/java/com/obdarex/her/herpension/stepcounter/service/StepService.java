package com.obdarex.her.herpension.stepcounter.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.IBinder;

import com.obdarex.her.herpension.event.StepUpdateEvent;
import com.obdarex.her.herpension.manage.ExerciseStepUploadManager;
import com.obdarex.her.herpension.stepcounter.bean.StepEntity;
import com.obdarex.her.herpension.stepcounter.dao.StepDataDao;
import com.obdarex.her.herpension.stepcounter.utils.TimeStepUtil;
import com.ixrotec.common.CommonCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 * 计步服务（MainActivity.startStepService 启动）：有计步传感器时监听它，把今天走的步数写入
 * StepDataDao（一天一行），并按 ExerciseStepUploadManager 的规则上报；上报成功后发 StepUpdateEvent。
 * 计步器（TYPE_STEP_COUNTER）给的是开机以来的累计数：今天的步数 = 累计数 - 今天的起点，起点在换日
 * 或重启（累计数变小）时按已存的今天步数重新算。只有步行检测器（TYPE_STEP_DETECTOR）时每次加一步；
 * 两者都没有时服务什么也不做（小米机型的步数由 FeatureParser 从系统读取）。
 */
public class StepService extends Service implements SensorEventListener {

    private static final String SP_NAME = "step_service";
    private static final String KEY_DATE = "baseDate";
    private static final String KEY_BASE = "baseCount";
    private static final String KEY_LAST = "lastCount";

    private SensorManager sensorManager;
    private Sensor sensor;
    private StepDataDao stepDataDao;
    private SharedPreferences sp;

    @Override
    public void onCreate() {
        super.onCreate();
        stepDataDao = new StepDataDao(this);
        sp = getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
            if (sensor == null) {
                sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
            }
            if (sensor != null) {
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 没有传感器时不必常驻
        if (sensor == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        return START_STICKY;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        String today = TimeStepUtil.Companion.getCurrentDate();
        StepEntity entity = stepDataDao.getCurDataByDate(today);
        int stored = entity == null ? 0 : entity.getSteps();
        int steps;
        if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
            int total = (int) event.values[0];
            long base = sp.getLong(KEY_BASE, 0);
            // 换日，或累计数比上次小（重启过）：起点定在使今天已存步数不变的位置
            if (!today.equals(sp.getString(KEY_DATE, "")) || total < sp.getInt(KEY_LAST, 0)) {
                base = total - stored;
            }
            sp.edit().putString(KEY_DATE, today).putLong(KEY_BASE, base).putInt(KEY_LAST, total).apply();
            steps = (int) Math.max(0, total - base);
        } else {
            steps = stored + 1;
        }
        if (entity == null) {
            entity = new StepEntity();
            entity.setCurDate(today);
            entity.setSteps(steps);
            stepDataDao.addNewData(entity);
        } else {
            entity.setSteps(steps);
            stepDataDao.updateCurData(entity);
        }
        final int reported = steps;
        ExerciseStepUploadManager.getInstance().uploadDataRequest(true, new CommonCallBack() {
            @Override
            public void onSuccess(Object obj) {
                EventBus.getDefault().post(new StepUpdateEvent(reported));
            }
        });
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onDestroy() {
        if (sensorManager != null && sensor != null) {
            sensorManager.unregisterListener(this);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
