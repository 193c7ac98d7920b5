/*
 * Reports whether the device can count steps in two ways: the instance method asks the package
 * manager for the step-counter system feature, while the companion function looks up detector and
 * counter sensors through the sensor manager.
 */
package com.obdarex.her.herpension.stepcounter.utils

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager

/**
 * Describe:计步传感器检查工具类
 */
class StepCountCheckUtil(private val mContext: Context) {
    private var hasSensor = false

    init {
        // Set once at construction from the feature lookup, not the sensor lookup.
        hasSensor = isSupportStepCountSensor()
    }

    /**
     * 检测步数传感器
     *
     * @return true:有，false:没有
     */
    fun isSupportStepCountSensor(): Boolean {
        return mContext.packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER);
    }

    companion object {
        /**
         * 检测步数传感器
         *
         * @return true:有，false:没有
         */
        fun isSupportStepCountSensor(context: Context): Boolean {
            val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            // 获取传感器类型来得到传感器的实例
            val detectorSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)
            val counterSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
            // True when either sensor exists, so a device with only a step detector still counts
            // as supported.
            return (detectorSensor != null || counterSensor != null)
        }
    }
}
